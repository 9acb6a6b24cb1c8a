// Stand-in for AndroidX core's ContextCompat.checkSelfPermission.
package content;

import android.content.Context;
import android.os.Process;

public final class SharedHolder {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
