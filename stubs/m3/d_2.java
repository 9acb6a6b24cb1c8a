// Stand-in for Google Play services' Feature (minified m3.d): a named API feature.
package m3;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
