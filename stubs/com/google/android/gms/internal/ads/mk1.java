// Stand-in for Google Play services ads' internal mk1 (minified name): the scoping (caching) provider wrapper.
package com.google.android.gms.internal.ads;

public final class mk1 {
    // Nothing resolves the graph here, so scoping is the provider itself.
    public static rk1 b(rk1 provider) {
        return provider;
    }
}
