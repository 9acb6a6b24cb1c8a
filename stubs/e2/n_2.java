// Stand-in for Google Play services ads' internal e2.n (minified name): a presenter module with a kind.
package e2;

public final class n_2 {
    public n_2(int kind) {}
}
