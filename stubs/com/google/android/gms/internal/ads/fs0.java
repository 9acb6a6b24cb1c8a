// Stand-in for Google Play services ads' internal fs0 (minified name): a provider of the consent graph.
package com.google.android.gms.internal.ads;

public final class fs0 implements rk1 {
    public fs0(rk1 context, rk1 logger, rk1 config) {}
}
