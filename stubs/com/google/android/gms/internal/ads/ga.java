// Stand-in for Google Play services ads' internal ga (minified name): a stored settings entry.
package com.google.android.gms.internal.ads;

public final class ga {
    public final String did;
    public final int dst;
    public final boolean doo;
    public final int intValue;

    public ga(String did, int dst, boolean doo, int intValue) {
        this.did = did;
        this.dst = dst;
        this.doo = doo;
        this.intValue = intValue;
    }

    public String s0() {
        return did;
    }

    public int h0() {
        return dst;
    }

    public boolean e0() {
        return doo;
    }

    public int t0() {
        return intValue;
    }
}
