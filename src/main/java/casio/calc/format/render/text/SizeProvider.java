/*
 * Supplies the renderer's pixel metrics: the font size and a conversion from dp to pixels.
 */
package casio.calc.format.render.text;

/**
 * Gives the renderer the display's font size and the screen density.
 */
public interface SizeProvider {

    /**
     * The font size setting, in pixels.
     */
    int getFontSize();

    int dpToPx(int dp);
}
