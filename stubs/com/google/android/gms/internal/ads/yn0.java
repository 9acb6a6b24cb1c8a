// Stand-in for Google Play services ads' internal yn0 (minified name): a provider of the consent graph.
package com.google.android.gms.internal.ads;

public final class yn0 implements rk1 {
    public yn0(rk1 logger, int kind) {}
}
