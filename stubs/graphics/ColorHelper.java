// Stand-in for AndroidX ColorUtils: buffer is its per-thread scratch array for colour conversions.
package graphics;

public final class ColorHelper {
    public static final ThreadLocal<double[]> buffer = new ThreadLocal<>();
}
