// Stand-in for Guava's ListenableFuture (minified f5.a): a future result.
package f5;

import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {}
