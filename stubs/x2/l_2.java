// Stand-in for Google Play services ads' internal x2.l (minified name): the ads singleton (A) with its web view
// factory (d) and the app state (g).
package x2;

import com.google.android.gms.internal.ads.ym;

public final class l_2 {
    public static final l_2 A = new l_2();
    public final ym d = new ym();
    public final State g = new State();

    public static final class State {
        public volatile String value = "";

        public String c() {
            return value;
        }
    }
}
