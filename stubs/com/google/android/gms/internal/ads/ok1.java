// Stand-in for Google Play services ads' internal ok1 (minified name): an instance provider.
package com.google.android.gms.internal.ads;

public final class ok1 implements rk1 {
    public static ok1 a(Object instance) {
        return new ok1();
    }
}
