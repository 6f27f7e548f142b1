/*
 * Receives the loaded Typeface, or monospace as the fallback, from FontLoader.loadAsync.
 */
package casio.fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onFontLoaded(Typeface typeface);
}
