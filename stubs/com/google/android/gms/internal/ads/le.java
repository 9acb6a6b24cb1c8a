// Stand-in for Google Play services ads' internal le (minified name): the future of an ad web view's load.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class le extends AbstractFuture<Object> {
    public final vx view;

    public le(vx view) {
        this.view = view;
    }

    public boolean complete(Object value) {
        return set(value);
    }
}
