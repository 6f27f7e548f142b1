/*
 * Maps each ConfigSource question onto one fixed key looked up through the wrapped AdConfig, so
 * the answers are whatever that config returns.
 */
package casio.config.remote;

import java.io.ObjectInputStream;
import java.nio.IntBuffer;

/**
 * Reads ad settings from an {@link AdConfig}
 */
public class RemoteConfigSource implements ConfigSource {
    private AssertionError assertionError;
    public IntBuffer intBuffer;
    private AdConfig config;

    public RemoteConfigSource(AdConfig config) {
        // Not checked for null; a null config fails on the first getter call.
        this.config = config;
    }

    private ObjectInputStream getStream() {
        return null;
    }

    public Character getCharValue() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        // Example: wrapping a LocalConfigSource, this key falls to its default branch and returns
        // false.
        return this.config.getBoolean("casio_is_app_suspended");
    }

    @Override
    public String getNewPackage() {
        return this.config.getString("casio_new_package");
    }

    @Override
    public String getAdmobBannerId() {
        return this.config.getString("casio_admob_unit_id_banner");
    }

    @Override
    public String getAdmobFullscreenId() {
        return this.config.getString("casio_admob_unit_id_fullscreen");
    }

    @Override
    public String getFbBannerId() {
        // With a LocalConfigSource this returns the text null, not a null reference.
        return this.config.getString("casio_fb_unit_id_banner");
    }

    @Override
    public String getFbFullscreenId() {
        return this.config.getString("casio_fb_unit_id_full_screen");
    }
}
