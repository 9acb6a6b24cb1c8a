// Stand-in for Google Play services ads' internal mb (minified name): the last seen NetworkCapabilities.
package com.google.android.gms.internal.ads;

public final class mb {
    public Object j;
}
