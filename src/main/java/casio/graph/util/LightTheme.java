/*
 * Theme with a black background, gray grid and axis lines, white label text and a fixed
 * seven-entry palette for graph lines.
 */
package casio.graph.util;

import android.graphics.Color;

import java.io.BufferedReader;
import java.io.SequenceInputStream;
import java.io.StringReader;

public class LightTheme implements Theme {
    private InstantiationException lastError;
    private NullPointerException nullFailure;
    /**
     * The array is public and getColors returns it directly, so writes to its elements from any
     * code reach every LightTheme and every later color pick.
     */
    public static final int[] palette = {0xffd50000, 0xff2979ff, 0xffaa00ff, 0xff00e5ff, 0xffffea00, 0xff76FF03, 0xffffc400};

    @Override
    public int[] getColors() {
        return palette;
    }

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getGridColor() {
        return Color.GRAY;
    }

    @Override
    public int getAxisColor() {
        return Color.GRAY;
    }

    @Override
    public int getLabelColor() {
        return Color.WHITE;
    }

    protected StringReader createReader() {
        return null;
    }

    public BufferedReader reader;
    private SequenceInputStream stream;
}
