// Stand-in for a dependency-injection factory (minified b4.f): derived from a parent provider.
package b4;

public final class f_2 implements t0_2 {
    public f_2(t0_2 parent, int kind) {}
}
