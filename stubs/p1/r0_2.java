// Stand-in for AndroidX RecyclerView's ItemDecoration (minified name): f draws over the list.
package p1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class r0_2 {
    public void f(Canvas canvas, RecyclerView recyclerView) {
    }
}
