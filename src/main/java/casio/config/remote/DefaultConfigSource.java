/*
 * Built-in fallback settings: loadDefaults fills a map with fixed values per key, and getString
 * and getBoolean read that map, so they return null or false until loadDefaults has run.
 */
package casio.config.remote;

import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

class DefaultConfigSource implements DefaultValues {
    /**
     * Holds Boolean and String values side by side, which is why each getter converts or casts on
     * read.
     */
    private HashMap defaults = new HashMap();

    private CharBuffer getCharBuffer() {
        return null;
    }
    @Override
    public String getString(String key) {
        // Pass only keys whose default is a String; a Boolean value such as the one under
        // casio_enable_graph would fail the cast.
        if (this.defaults.containsKey(key)) {
            return (String) this.defaults.get(key);
        }
        return null;
    }

    protected FloatBuffer getFloatBuffer() {
        return null;
    }

    @Override
    public Map loadDefaults() {
        // Replaces the map rather than clearing it, so each call starts fresh and returns the very
        // map the getters read.
        this.defaults = new HashMap();
        this.defaults.put("casio_is_app_suspended", false);
        this.defaults.put("casio_new_package", "");
        this.defaults.put("casio_show_ads_on_exit", true);
        this.defaults.put("casio_show_ads_on_start", false);
        this.defaults.put("casio_show_ads_on_splash_screen", false);
        this.defaults.put("casio_is_show_banner", true);
        this.defaults.put("casio_ads_network", "admob");
        this.defaults.put("casio_show_banner_top_display", false);
        this.defaults.put("casio_admob_unit_id_banner", "");
        this.defaults.put("casio_admob_unit_id_big_banner", "");
        this.defaults.put("casio_admob_unit_id_fullscreen", "");
        this.defaults.put("casio_fb_unit_id_banner", "");
        this.defaults.put("casio_fb_unit_id_big_banner", "");
        this.defaults.put("casio_fb_unit_id_full_screen", "");
        this.defaults.put("casio_enable_graph", true);
        this.defaults.put("zzzaabbaawwsawssadsab", false);
        this.defaults.put("zzzaabbaawwsawssadsa", "");
        return this.defaults;
    }

    @Override
    public boolean getBoolean(String key) {
        if (this.defaults.containsKey(key)) {
            // Parses the value's text: a stored false becomes "false" and then false, and a String
            // such as "admob" also parses to false.
            return Boolean.valueOf(String.valueOf(this.defaults.get(key)));
        }
        return false;
    }

    public Long getLong() {
        return null;
    }
    public LinkageError getLinkageError() {
        return null;
    }
}
