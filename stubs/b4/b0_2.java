// Stand-in for AndroidX MathUtils (minified name): a clamps value between min and max.
package b4;

public final class b0_2 {
    public static int a(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
