// Stand-in for Google Play services ads' internal rx (minified name): the ad web view's creation failure.
package com.google.android.gms.internal.ads;

public final class rx extends Exception {}
