// Stand-in for Google Play services ads' internal h41 (minified name): an async ad loader.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface h41 {
    ListenableFuture<Object> a_8() throws rx;
}
