// Stand-in for a dependency-injection DelegateFactory (minified b4.o0): its target i is set once, later.
package b4;

public final class o0_2 implements t0_2 {
    public t0_2 i;
}
