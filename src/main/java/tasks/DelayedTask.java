package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import ui.hexview.SimpleListAdapter;

import widget.ViewBinder;

/**
 * A binder's follow-up, run 100 ms later: 0 redraws the plain list once it is laid out, 1 ends the
 * reveal that scheduleReveal flagged.
 */
public final class DelayedTask implements Runnable {
    public final ViewBinder binder;
    public final int kind;

    public DelayedTask(ViewBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SimpleListAdapter) this.binder.titleLabel).notifyDataSetChanged();
                return;
            default:
                ((AtomicBoolean) this.binder.container).set(false);
                return;
        }
    }
}
