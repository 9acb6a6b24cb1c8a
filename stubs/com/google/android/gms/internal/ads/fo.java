// Stand-in for Google Play services ads' internal fo (minified name): the base of the ad request parcel.
package com.google.android.gms.internal.ads;

import app.parcel.ParcelableBase;

public abstract class fo extends ParcelableBase {}
