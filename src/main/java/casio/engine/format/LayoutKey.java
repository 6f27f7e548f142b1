/*
 * The keys that FormatContext.getDimension turns into pixels, each as a fixed share of a level's
 * text size. HOR_BRACKET_PADDING and HOR_TEXT_PADDING share the smallest share.
 */
package casio.engine.format;

/**
 * The sizes a formula layout asks its context for; see LayoutContext.getDimension.
 */
public enum LayoutKey {
    TEXT_SIZE,
    BIG_SYMBOL_SIZE,
    SMALL_SYMBOL_SIZE,
    HOR_SYMBOL_PADDING,
    HOR_BRACKET_PADDING,
    HOR_TEXT_PADDING,
    VERT_TERM_PADDING,
    MATRIX_COLUMN_PADDING
}
