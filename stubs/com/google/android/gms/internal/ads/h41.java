// Stand-in for Google Play services ads' internal h41 (minified name): an async ad loader.
package com.google.android.gms.internal.ads;

public interface h41 {
    f5.a_2 a_8() throws rx;
}
