// Stand-in for a Google Play services ads' dependency provider (a consent module's argument).
package app.ads;

public interface ClientProvider {}
