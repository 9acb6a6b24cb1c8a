// Stand-in for Google Play services ads' internal td0 (minified name): the server config provider.
package com.google.android.gms.internal.ads;

public final class td0 implements rk1 {}
