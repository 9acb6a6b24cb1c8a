// Stand-in for AndroidX LinearLayoutManager: vertical, the RecyclerView stand-in's own layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Lays nothing out, unlike AndroidX.
     */
    public LinearLayoutManager(Context context) {
    }
}
