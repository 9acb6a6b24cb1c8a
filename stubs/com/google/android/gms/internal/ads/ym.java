// Stand-in for Google Play services ads' internal ym (minified name): the ad web view factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ym {
    // Size, versions, listeners and flags configure the real SDK's view; the stand-in view is a plain WebView.
    public static vx o(Context context, widget.a0_2 size, Object a, w3.c_2 version, jb client, qe options, Object b,
            av versionInfo, oj0 listener, Object c, Object d, gt0 tracker, String e, boolean f, boolean g) throws rx {
        return new vx(context);
    }
}
