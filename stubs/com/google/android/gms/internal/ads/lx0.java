// Stand-in for Google Play services ads' internal lx0 (minified name): the factory settings storage.
package com.google.android.gms.internal.ads;

public final class lx0 extends nx0 {}
