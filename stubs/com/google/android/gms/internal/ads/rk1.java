// Stand-in for Google Play services ads' internal rk1 (minified name): a provider of the ads dependency
// graph. Nothing here resolves the graph, so it declares no get.
package com.google.android.gms.internal.ads;

public interface rk1 {}
