/*
 * An EventCallback that adds no members of its own.
 */
package app.listeners;

public final class NoopListener implements callback.EventCallback {
    public NoopListener() {
    }
}
