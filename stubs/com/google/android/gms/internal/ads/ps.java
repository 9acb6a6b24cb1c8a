// Stand-in for Google Play services ads' internal ps (minified name): the rewarded ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ps extends IInterface {}
