// Stand-in for AndroidX core's ActivityCompat.requestPermissions.
package permission;

import android.app.Activity;

public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
