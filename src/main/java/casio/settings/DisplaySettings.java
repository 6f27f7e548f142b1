/*
 * Display and font options that SettingsStore extends: history, autocomplete, font size, typeface,
 * toolbar, labels and the stored key.
 */
package casio.settings;

import android.graphics.Typeface;

@SuppressWarnings("UnusedReturnValue")
interface DisplaySettings {
    boolean isShowHistory();

    boolean isAutoComplete();

    int getFontSize();

    void setFontSize(int sizePixel);

    Typeface getTypeface();

    boolean isShowToolbar();

    String getFontName();

    void setLicenseKey(String key);

    boolean isShowLabels();

}
