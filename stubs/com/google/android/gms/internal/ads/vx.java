// Stand-in for Google Play services ads' internal vx (minified name): the ad web view; its client reports the
// finished page load to the listener in o.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class vx {
    public final WebView i;
    private final Client client = new Client();

    public vx(Context context) {
        i = new WebView(context);
        i.setWebViewClient(client);
    }

    public Client R() {
        return client;
    }

    public static final class Client extends WebViewClient {
        public qx o;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (o != null) o.a();
        }
    }
}
