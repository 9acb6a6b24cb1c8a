// Stand-in for Google Mobile Ads' IAppEventListener.
package app.ads;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
