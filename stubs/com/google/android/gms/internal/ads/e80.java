// Stand-in for Google Play services ads' internal e80 (minified name): holder of the server config provider.
package com.google.android.gms.internal.ads;

public final class e80 {
    public static final td0 C = new td0();
}
