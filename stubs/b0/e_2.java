// Stand-in for AndroidX core's ContextCompat lock holder (minified name).
package b0;

public final class e_2 {
    public static final Object a = new Object();
}
