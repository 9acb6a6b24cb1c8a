/*
 * Single-method callback through which a confirmed number reaches its setting.
 */
package settings;

public interface ValueCallback {
    void onValueChanged(Number number);
}
