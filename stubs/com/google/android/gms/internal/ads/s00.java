// Stand-in for Google Play services ads' internal s00 (minified name): a provider of the consent graph.
package com.google.android.gms.internal.ads;

public final class s00 implements rk1 {
    public s00(rk1 a, rk1 b, rk1 c, rk1 d, rk1 e, rk1 f, rk1 g, int kind) {}
}
