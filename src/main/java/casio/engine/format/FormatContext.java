/*
 * Holds the size state of a formula layout and derives every text size, padding and line width
 * from one base size. getFontSize scales the base size by nesting level. getDimension turns that
 * into pixels for each LayoutKey, and getLineThickness turns it into stroke widths. The many
 * accessor names are aliases that return the same FormatOptions or FontProvider instance.
 */
package casio.engine.format;

import casio.calc.format.render.text.SizeProvider;
import casio.formula.display.box.style.FontProvider;
import casio.formula.display.render.style.FormatOptions;

/**
 * The render context of a formula display: sizes and paints shared by the boxes of one laid-out
 * formula, and the number format its numbers are written in. A box's baseline is its nesting
 * level: 0 for the main row, 1 more for each fraction term, 3 more for scripts and limits; deeper
 * levels use smaller text.
 */
public class FormatContext {

    private final SizeProvider sizeProvider;
    private final FontProvider fontProvider;
    private final FormatOptions formatOptions = new FormatOptions();
    private int size;

    public FormatContext(SizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
        // The round-trip check makes a context with no size provider, only to format numbers.
        this.size = sizeProvider != null ? sizeProvider.getFontSize() : 0;
        // Created last, after size is set, because the provider is handed this context.
        this.fontProvider = new FontProvider(this);
    }

    public FormatOptions getFormatOptions() {
        return formatOptions;
    }

    public FormatOptions getSeparatorSettings() {
        return formatOptions;
    }

    public FontProvider getFontProvider() {
        return fontProvider;
    }

    public FontProvider getPaints() {
        return fontProvider;
    }

    public FontProvider getPainter() {
        return fontProvider;
    }

    public FontProvider getTextMeasure() {
        return fontProvider;
    }

    /**
     * Text size of the main row, in pixels.
     */
    public void setSize(int size) {
        // Zero or negative sizes are ignored, and the previous size is kept.
        if (size > 0) {
            this.size = size;
        }
    }

    public int getSize() {
        return size;
    }

    public int dpToPx(int dp) {
        return sizeProvider.dpToPx(dp);
    }

    /**
     * Text size at a nesting level: each level takes a tenth off, down to half size.
     */
    public int getFontSize(int level) {
        // Negative levels count as 0. For example, size 40 at level 3 gives scale 0.7 and 28 px,
        // and level 5 or deeper stays at half size, 20 px.
        float scale = Math.max(0.5f, 1f - 0.1f * Math.max(0, level));
        return Math.max(1, Math.round(size * scale));
    }

    /**
     * Always uses level 0, the main row's size, widened to float.
     */
    public float getValue(LayoutKey key) {
        return getDimension(key, 0);
    }

    /**
     * A size or padding at a nesting level, in pixels, as a share of that level's text size.
     */
    public int getDimension(LayoutKey key, int level) {
        int fontSize = getFontSize(level);
        // At size 40 and level 0 this gives: BIG_SYMBOL_SIZE 60, SMALL_SYMBOL_SIZE 20,
        // MATRIX_COLUMN_PADDING 12, VERT_TERM_PADDING 4 and HOR_TEXT_PADDING 2.
        switch (key) {
            case TEXT_SIZE:
                return fontSize;
            case BIG_SYMBOL_SIZE:
                return Math.round(fontSize * 1.5f);
            case SMALL_SYMBOL_SIZE:
                return Math.round(fontSize * 0.5f);
            case MATRIX_COLUMN_PADDING:
                return Math.round(fontSize * 0.3f);
            case VERT_TERM_PADDING:
            case HOR_SYMBOL_PADDING:
                return Math.round(fontSize * 0.1f);
            case HOR_BRACKET_PADDING:
            case HOR_TEXT_PADDING:
            default:
                return Math.round(fontSize * 0.05f);
        }
    }

    public int paddingOf(LayoutKey key, int level) {
        return getDimension(key, level);
    }

    public int getMetric(LayoutKey key, int level) {
        return getDimension(key, level);
    }

    /**
     * Stroke width of lines, bars and brackets at a nesting level.
     */
    public int getLineThickness(int level) {
        // Integer division means 40 px text gives 2, and any text under 32 px gives the minimum of
        // 1.
        return Math.max(1, getFontSize(level) / 16);
    }

    /**
     * Returns the line thickness at the level, the same as getLineThickness.
     */
    public int toPixels(int level) {
        return getLineThickness(level);
    }
}
