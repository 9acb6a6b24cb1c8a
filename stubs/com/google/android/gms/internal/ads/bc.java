// Stand-in for Google Play services ads' internal bc (minified name): the view-timing signal (a, b, c, d).
package com.google.android.gms.internal.ads;

public final class bc {
    public long a;
    public long b;
    public long c;
    public boolean d;
}
