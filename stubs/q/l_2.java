// Stand-in for AndroidX collection's SimpleArrayMap (minified q.l): a map.
package q;

import java.util.HashMap;

public final class l_2 extends HashMap<Object, Object> {}
