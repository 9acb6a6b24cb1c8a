// Stand-in for Google Play services ads' internal e0 (minified name): the consent-string (TCF/GPP) state.
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
