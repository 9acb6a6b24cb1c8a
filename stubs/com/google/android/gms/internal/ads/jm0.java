// Stand-in for Google Play services ads' internal jm0 (minified name): merged callbacks; 25 logs a finished
// consent settings task, 19 is a presenter module.
package com.google.android.gms.internal.ads;

import android.util.Log;

import app.tasks.AsyncResult;

public final class jm0 {
    public jm0(int kind) {}

    public jm0(int kind, Object target) {}

    public void a(AsyncResult task) {
        Log.d("UserMessagingPlatform", "Settings task " + (task.succeeded() ? "done" : "failed"));
    }
}
