// Stand-in for Google Play services ads' internal kx0 (minified name): the settings fetch tasks (0 consent, 1 factory).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import app.ads.ConsentController;

public final class kx0 implements Callable<Object> {
    public final ConsentController controller;
    public final int kind;

    public kx0(ConsentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object call() {
        gx0 client = (gx0) controller.executor;
        ga settings = kind == 0 ? client.a : client.b;
        if (settings == null) throw new IllegalStateException("settings unavailable");
        return settings;
    }
}
