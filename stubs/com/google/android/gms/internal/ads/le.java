// Stand-in for Google Play services ads' internal le (minified name): the future of an ad web view's load.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class le extends CompletableFuture<Object> implements f5.a_2 {
    public final vx view;

    public le(vx view) {
        this.view = view;
    }
}
