// Stand-in for Google Play services ads' internal rt0 (minified name): builder checks and the remote module
// loader; no modules are loaded here, a binder is found only when registered in modules.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;

public final class rt0 {
    private static final rt0 LOADER = new rt0();
    public final HashMap<String, IBinder> modules = new HashMap<>();

    public static rt0 Q0(Context context) {
        return LOADER;
    }

    public IBinder b(String className) {
        return modules.get(className);
    }

    public static void U0(Object module, Class<?> type) {
        if (module == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
