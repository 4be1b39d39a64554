/*
 * Takes the ConfigResult once a config request has produced one.
 */
package unnamed;

public interface ConfigCallback {
    void onConfigResult(ConfigResult configResult);
}
