// Stand-in for the base that R8 merged under an ads name (minified): Material's carousel orientation
// helper base, holding the RecyclerView orientation (0 horizontal, 1 vertical).
package com.google.android.gms.internal.ads;

public abstract class z3_2 {
    public final int a;

    public z3_2(int a) {
        this.a = a;
    }
}
