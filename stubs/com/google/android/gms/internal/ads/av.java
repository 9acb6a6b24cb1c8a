// Stand-in for Google Play services ads' internal av (minified name): the SDK version info.
package com.google.android.gms.internal.ads;

public final class av {
    public final String version;

    public av(String version) {
        this.version = version;
    }
}
