package unnamed;

/** The remote config's answer to the privacy flow: whether it asks for the privacy dialog. */
public final class ConfigResult {
    public final boolean enabled;

    public ConfigResult(boolean enabled) {
        this.enabled = enabled;
    }
}
