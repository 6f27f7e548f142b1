package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), an outside service
 * that serves the config values its owner sets. There is no server here: the values are read on
 * fetch from a local file that the system property {@value #FILE_PROPERTY} names (key=value lines),
 * and activateFetched applies them; keys the file doesn't set, or all keys without the property,
 * give the defaults that the app sets with setDefaults.
 * Class and method names are the library's; only the members the app calls are here.
 */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;
    static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private final Map<String, Object> defaults = new HashMap<>();
    private final Properties fetched = new Properties();
    private final Properties active = new Properties();
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    /**
     * Replaces the defaults with the given map.
     */
    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /**
     * Reads the values of the file that {@value #FILE_PROPERTY} names; completes with no values
     * without the property, and fails when the file can't be read.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored: each call rereads the file, where the library serves
        // its cached values until they expire.
        String file = System.getProperty(FILE_PROPERTY);
        fetched.clear();
        if (file == null) {
            return Tasks.forResult(null);
        }
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            fetched.load(in);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Makes the last fetch's values the ones the getters give; false when it gave none.
     */
    public boolean activateFetched() {
        // The library gives false when the fetched values are already active; here a second call
        // activates again and gives true again if the fetch had values.
        active.clear();
        active.putAll(fetched);
        return !active.isEmpty();
    }

    /**
     * The activated value of the key, else its default, or "" for a key without one.
     */
    public String getString(String key) {
        Object value = active.containsKey(key) ? active.getProperty(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * True when the key's value reads as true ("true", "1", "yes"...), false otherwise.
     */
    public boolean getBoolean(String key) {
        return TRUE_PATTERN.matcher(getString(key)).matches();
    }

    public FirebaseRemoteConfigInfo getInfo() {
        final FirebaseRemoteConfigSettings settings = configSettings;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return settings;
            }
        };
    }
}
