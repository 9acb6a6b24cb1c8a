// Stand-in for a dependency-injection factory (minified b4.s): combines the component's providers.
package b4;

public final class s_2 implements t0_2 {
    public s_2(t0_2 shared, t0_2 cached, t0_2 h, t0_2 i, o0_2 delegate, t0_2 common) {}
}
