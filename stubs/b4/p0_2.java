// Stand-in for a dependency-injection DoubleCheck (minified b4.p0): scoping wrapper.
package b4;

public final class p0_2 {
    // Nothing resolves the graph here, so scoping is the provider itself.
    public static t0_2 b(t0_2 provider) {
        return provider;
    }
}
