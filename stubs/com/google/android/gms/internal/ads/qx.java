// Stand-in for Google Play services ads' internal qx (minified name): the page-finished listener; kind 0 (the
// only one built) completes the load result with its web view.
package com.google.android.gms.internal.ads;

public final class qx {
    public final le result;

    public qx(le result, int kind) {
        this.result = result;
    }

    public void a() {
        result.complete(result.view);
    }
}
