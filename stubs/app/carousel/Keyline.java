// Stand-in for Material's carousel KeylineState.Keyline: one focal line of a carousel; the debug
// decoration reads nothing from it.
package app.carousel;

public final class Keyline {
}
