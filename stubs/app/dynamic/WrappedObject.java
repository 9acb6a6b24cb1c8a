// Stand-in for Google Play services' ObjectWrapper: an object passed over a binder.
package app.dynamic;

import android.os.Binder;

public final class WrappedObject extends Binder {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
