package app.carousel;

import base.KeyedBase;

public final class FontCache extends KeyedBase {
  public FontCache() {
    // The key 12 is passed unchanged to the base class.
    super(12);
  }
}
