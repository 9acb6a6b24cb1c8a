// Stand-in for AndroidX ViewDragHelper.Callback (minified names): o/p clamp a drag, y is the vertical
// range, D hears state changes, E position changes, F a release; L decides capture.
package u4;

import android.view.View;

public abstract class e_2 {
    public int o(View child, int left) {
        return 0;
    }

    public int p(View child, int top) {
        return 0;
    }

    public int y() {
        return 0;
    }

    public void D(int state) {
    }

    public void E(View child, int left, int top) {
    }

    public void F(View child, float xvel, float yvel) {
    }

    public abstract boolean L(View child, int pointerId);
}
