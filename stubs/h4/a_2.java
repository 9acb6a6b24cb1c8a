// Stand-in for Material's AnimationUtils (minified name): c interpolates from start to end by fraction.
package h4;

public final class a_2 {
    public static int c(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
