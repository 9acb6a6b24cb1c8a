// Stand-in for Google Play services ads' internal p70 (minified name): a value the code only hands on.
package com.google.android.gms.internal.ads;

public final class p70 {}
