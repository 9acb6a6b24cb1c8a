// Stand-in for Google Play services ads' internal nx0 (minified name): a settings storage.
package com.google.android.gms.internal.ads;

public class nx0 {
    public ga stored = new ga("", 0, false, 0);

    public ga a() {
        return stored;
    }
}
