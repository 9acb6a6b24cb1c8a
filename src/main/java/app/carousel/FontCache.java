package app.carousel;

import android.util.LruCache;

public final class FontCache extends LruCache<Object, Object> {
  public FontCache() {
    // Keeps at most 12 entries.
    super(12);
  }
}
