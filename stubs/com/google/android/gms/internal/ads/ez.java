// Stand-in for Google Play services ads' internal ez (minified name): the ads component whose providers the
// code wires; unset ones stay null.
package com.google.android.gms.internal.ads;

public final class ez {
    public rk1 j0;
    public rk1 k0;
    public rk1 h;
    public ok1 z;
    public wy e;
    public rk1 E;
}
