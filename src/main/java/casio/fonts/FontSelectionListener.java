/*
 * Receives the adapter's button outcome: either a chosen font name or a clear request.
 */
package casio.fonts;

public interface FontSelectionListener {
    void onSelect(String fontName);

    void onClear();
}
