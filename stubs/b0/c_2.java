// Stand-in for AndroidX core's ContextCompat (minified name): a colour and a system service.
package b0;

import android.content.Context;

public final class c_2 {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static Object b(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
