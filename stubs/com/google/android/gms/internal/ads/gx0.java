// Stand-in for Google Play services ads' internal gx0 (minified name): the settings cache client; no network, a
// null entry means the fetch fails.
package com.google.android.gms.internal.ads;

public final class gx0 {
    public ga a;
    public ga b;
}
