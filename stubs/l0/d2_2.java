// Stand-in for AndroidX WindowInsetsCompat (minified name): the insets an animation callback is
// handed; nothing here reads them.
package l0;

public final class d2_2 {
}
