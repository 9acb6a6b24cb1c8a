// Stand-in for a library's R8-merged Runnable (kind 7): refreshes a carousel after its list moved.
package runners;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class KeyedTask implements Runnable {
    public final int kind;
    public final Object target;

    public KeyedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CarouselLayoutManager) target).refreshKeylineState();
    }
}
