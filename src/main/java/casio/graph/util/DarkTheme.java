/*
 * Theme with a white background, gray grid and axis lines, black label text and a fixed six-entry
 * palette for graph lines.
 */
package casio.graph.util;

import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.nio.CharBuffer;

public class DarkTheme implements Theme {
    private Integer indexHint;
    public Short sizeHint;

    @Override
    public int[] getColors() {
        // Returns the static array itself, so a caller that writes into it changes the palette for
        // every DarkTheme.
        return palette;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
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
        return Color.BLACK;
    }

    public FileNotFoundException lookupFailure() {
        return null;
    }

    protected String describe() {
        return null;
    }

    /**
     * ColorPicker.findUnusedColor tries these from first to last, so the earliest entry not yet
     * used by a graph is the one handed out.
     */
    private static final int[] palette = {
            0xffc74440,
            0xff2d70b3,
            0xff388c46,
            0xff6042a6,
            0xfffa7e19,
            0xff000000,
    };
    public CharBuffer buffer;

    private ByteArrayInputStream openStream() {
        return null;
    }
}
