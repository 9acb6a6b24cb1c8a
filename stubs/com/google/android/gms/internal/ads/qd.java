// Stand-in for AndroidX DocumentFile (minified name): c() is the document's display name.
package com.google.android.gms.internal.ads;

public abstract class qd {
    public abstract String c();
}
