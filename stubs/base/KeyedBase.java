// Stand-in for AndroidX LruCache (minified name): the int is the most entries kept.
package base;

import android.util.LruCache;

public class KeyedBase extends LruCache<Object, Object> {
    public KeyedBase(int maxSize) {
        super(maxSize);
    }
}
