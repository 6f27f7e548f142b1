package casio.config.remote;

import java.io.FileWriter;
import java.io.InterruptedIOException;

public class RemoteConfig {
    public static boolean useDebugLoader;
    public static boolean forceFallback;
    /**
     * Shows the new-app dialog to licensed users too.
     */
    public static boolean alwaysShowNewApp;
    public static AdConfig instance;

    public static ConfigSource createLoader(AdConfig adConfig) {
        if (forceFallback) {
            return new NullConfigSource();
        } else {
            return new RemoteConfigSource(adConfig);
        }
    }

    public static DefaultValues createFactory() {
        return new DefaultConfigSource();
    }

    public static AdConfig getInstance() {
        if (instance == null) {
            if (useDebugLoader) {
                instance = new LocalConfigSource();
            } else {
                instance = new RemoteConfigHelper();
            }
        }
        return instance;
    }

    private ProcessBuilder processBuilder;

    private InterruptedIOException getInterruptedError() {
        return null;
    }

    private FileWriter getWriter() {
        return null;
    }
}
