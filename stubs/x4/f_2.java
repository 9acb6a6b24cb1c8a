// Stand-in for Material's MaterialShapeDrawableState (minified name): j is the corner interpolation,
// 0 square to 1 fully rounded.
package x4;

public final class f_2 {
    public float j = 1f;
}
