package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActivityTask;

import dll.file.viewer.ui.activities.MainActivity;

import settings.ValueCallback;

import widget.ViewBinder;

/**
 * Hands a value or a pull on: 7 reloads the file of a plain-list binder, 3 gives an integer dialog's
 * value to its setter as an Integer, 0 runs the main activity's action for a popup item id.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ValueCallback {
    public final int kind;
    public final Object target;

    public SwipeRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        new ActivityTask((MainActivity) ((ViewBinder) this.target).context, 1).run();
    }

    @Override
    public final void onValueChanged(Number value) {
        switch (this.kind) {
            case 3:
                // The dialog hands on a Float; row heights are whole numbers.
                ((ValueCallback) this.target).onValueChanged(Integer.valueOf(value.intValue()));
                return;
            default:
                ((MainActivity) this.target).handleAction(value.intValue());
                return;
        }
    }
}
