// Stand-in for Google Play services ads' internal mx0 (minified name): the signals storage.
package com.google.android.gms.internal.ads;

public final class mx0 extends nx0 {}
