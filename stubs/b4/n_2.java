// Stand-in for the instance bound into a dependency-injection graph (minified b4.n).
package b4;

public final class n_2 {}
