package casio.config.remote;

import java.util.Map;

interface DefaultValues {
    /**
     * Must return every key the config is expected to have a default for.
     */
    Map loadDefaults();

    boolean getBoolean(String key);

    String getString(String key);
}
