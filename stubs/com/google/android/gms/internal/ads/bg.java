// Stand-in for Google Play services ads' internal bg (minified name): an offline signal (status, time).
package com.google.android.gms.internal.ads;

public final class bg {
    public final int status;
    public final long time;

    public bg(int status, long time) {
        this.status = status;
        this.time = time;
    }

    public int S() {
        return status;
    }

    public long B() {
        return time;
    }
}
