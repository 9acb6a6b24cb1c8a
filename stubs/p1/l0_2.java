// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() counts, e() creates, d() binds.
package p1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class l0_2 {
    public abstract int a();

    public abstract void d(k1_2 holder, int position);

    public abstract k1_2 e(RecyclerView recyclerView, int viewType);
}
