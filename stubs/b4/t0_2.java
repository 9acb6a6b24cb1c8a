// Stand-in for a dependency-injection Provider (minified b4.t0). Nothing resolves the graph, so no get.
package b4;

public interface t0_2 {}
