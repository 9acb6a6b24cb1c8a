// Stand-in for Google Play services ads' internal a40 (minified name): a marker the ad binder carries.
package com.google.android.gms.internal.ads;

public interface a40 {}
