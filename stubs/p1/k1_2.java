// Stand-in for AndroidX RecyclerView's ViewHolder (minified name): a holds the item view.
package p1;

import android.view.View;

public abstract class k1_2 {
    public final View a;

    public k1_2(View itemView) {
        this.a = itemView;
    }
}
