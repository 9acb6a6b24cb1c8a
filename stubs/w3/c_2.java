// Stand-in for Google Play services' w3.c (minified name): a version value passed to the ad web view factory.
package w3;

public final class c_2 {
    public c_2(int a, int b, int c, int d) {}
}
