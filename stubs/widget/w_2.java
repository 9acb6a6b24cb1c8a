// Stand-in for a dependency-injection factory (minified widget.w): provider of the bound instance's graph.
package widget;

import b4.q_2;
import b4.r0_2;
import b4.t0_2;

public final class w_2 implements t0_2 {
    public w_2(t0_2 shared, t0_2 d, t0_2 cached, t0_2 common, r0_2 instance, q_2 wrapped) {}
}
