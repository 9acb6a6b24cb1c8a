// Stand-in for Google Play services ads' internal sb (minified name): the user-prefs signal.
package com.google.android.gms.internal.ads;

public final class sb {
    public final Object a;

    public sb(Object a) {
        this.a = a;
    }
}
