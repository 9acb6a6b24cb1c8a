// Stand-in for Google Mobile Ads' placeholder rewarded ad, used when no ads can be served.
package app.ads;

public final class RewardedAdPlaceholder {}
