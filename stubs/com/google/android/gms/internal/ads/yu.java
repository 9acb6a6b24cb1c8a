// Stand-in for Google Play services ads' internal yu (minified name): the remote creator's failure.
package com.google.android.gms.internal.ads;

public final class yu extends Exception {
    public yu(Throwable cause) {
        super(cause);
    }
}
