// Stand-in for Google Mobile Ads' remote creator base: the three routes an ad is built by.
package app.ads;

public abstract class AdCreatorBase {
    public abstract Object createPlaceholder();

    public abstract Object createAdFromService(AdServiceClient adServiceClient);

    public abstract Object createRemoteAd();
}
