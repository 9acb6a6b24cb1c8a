// Stand-in for a dependency-injection InstanceFactory (minified b4.r0).
package b4;

public final class r0_2 implements t0_2 {
    public r0_2(n_2 instance) {}
}
