package app.config;

/**
 * The context a config is read in, holding the result it collects.
 */
public class ConfigContext {
    private final ConfigResult result;

    public ConfigContext(ConfigResult result) {
        this.result = result;
    }

    public ConfigResult result() {
        return result;
    }
}
