package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Stand-in for the code editor library's settings (com.jecelyin.editor.v2, not served): only the
 * editor's chosen theme, read from the app's default preferences.
 */
public class Pref {
    public static final String KEY_THEME = "editor_theme";
    private final SharedPreferences preferences;

    private Pref(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Pref getInstance(Context context) {
        return new Pref(context);
    }

    public Theme getTheme() {
        return new Theme(preferences.getString(KEY_THEME, "Default"));
    }

    public static class Theme {
        private final String name;

        Theme(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
