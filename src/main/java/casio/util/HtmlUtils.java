/*
 * Picks the HTML parsing call by API level and returns the Spanned it builds.
 */
package casio.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns labels written in HTML (sup, sub, small, b, i) into styled text.
 */
public class HtmlUtils {
    private HtmlUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(CharSequence html) {
        // From Android N the one-argument form is deprecated; FROM_HTML_MODE_LEGACY keeps that
        // form's block spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html.toString());
    }
}
