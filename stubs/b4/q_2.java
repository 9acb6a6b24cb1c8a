// Stand-in for a dependency-injection factory (minified b4.q): wraps the combined factory.
package b4;

public final class q_2 implements t0_2 {
    public q_2(t0_2 cached, s_2 combined) {}
}
