/*
 * Static utility that asks the system for the clipboard service and returns the first clip item as
 * text, returning null at each step where something is missing.
 */
package casio.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the text on the system clipboard.
 */
public class ClipboardReader {
    /**
     * Private, because the class offers only static methods.
     */
    private ClipboardReader() {
    }

    /**
     * The text of the clipboard's first item, or null when the clipboard holds none.
     */
    public static CharSequence readText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns early when the service is absent or holds no primary clip, before any clip is
        // fetched.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns an item holding a URI or an intent into text, not only
        // plain-text items.
        return clip.getItemAt(0).coerceToText(context);
    }
}
