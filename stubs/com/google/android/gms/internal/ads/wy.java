// Stand-in for Google Play services ads' internal wy (minified name): the server timestamp provider.
package com.google.android.gms.internal.ads;

public final class wy implements rk1 {}
