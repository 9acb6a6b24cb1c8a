// Stand-in for Google Play services ads' internal sz (minified name): merged callbacks; 7 records an event
// on the ads util.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class sz {
    public final Object target;

    public sz(int kind, Object target) {
        this.target = target;
    }

    public void a(Bundle event) {
        ((tu) target).events.add(event);
    }
}
