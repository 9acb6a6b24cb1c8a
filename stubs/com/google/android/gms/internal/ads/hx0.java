// Stand-in for Google Play services ads' internal hx0 (minified name): consent request parameters.
package com.google.android.gms.internal.ads;

public final class hx0 {
    public final String a;
    public final boolean b;
    public final int c;

    public hx0(String a, boolean b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
