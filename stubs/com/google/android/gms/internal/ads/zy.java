// Stand-in for Google Play services ads' internal zy (minified name): the built ad presenter component.
package com.google.android.gms.internal.ads;

public final class zy {
    public zy(ez component, m10 ad, s90 source, e2.n_2 a, ym b, p70 config, c40 events, jm0 c, hs0 request, rr0 response) {}
}
