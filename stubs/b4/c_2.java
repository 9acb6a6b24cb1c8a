// Stand-in for a dependency-injection component (minified b4.c): its providers; unset ones stay null.
package b4;

public final class c_2 {
    public t0_2 b;
    public t0_2 c;
    public t0_2 d;
    public t0_2 h;
    public t0_2 i;
}
