// Stand-in for Google Play services ads' internal a0 (minified name, in widget): the ad size of a web view.
package widget;

public final class a0_2 {}
