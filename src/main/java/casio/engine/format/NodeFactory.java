/*
 * Static factory for SymbolBox objects. create is the single path for token boxes, and the other
 * token creators are aliases of it. The matrix and vector edge builders make stretched bracket
 * boxes directly, and createFractionBar makes a line box with no token. Bracket kinds are told
 * apart by token type alone.
 */
package casio.engine.format;

import casio.expr.syntax.Token;
import casio.engine.format.FormatContext;
import casio.formula.layout.BoxLayoutParams;
import casio.formula.layout.LayoutParams;
import casio.formula.layout.SymbolBox;
import casio.formula.layout.SymbolType;

/**
 * Makes the box that shows one token: brackets become drawn symbols that grow with the row,
 * every other token is written as its symbol text.
 */
public class NodeFactory {

    private NodeFactory() {
    }

    public static SymbolBox create(FormatContext context, Token token) {
        SymbolBox box = new SymbolBox(context, token);
        // Only the two parentheses and the empty block get special handling; every other token
        // type keeps the box as constructed.
        switch (token.getType()) {
            case B_PARENTHESES_OPEN:
                stretch(box, SymbolType.LEFT_PARENTHESES);
                break;
            case B_PARENTHESES_CLOSE:
                stretch(box, SymbolType.RIGHT_PARENTHESES);
                break;
            case EMPTY_BLOCK:
                box.setType(SymbolType.EMPTY_BLOCK);
                // The empty block gets the text "M" in place of its token's own text.
                box.setText("M");
                break;
            default:
                break;
        }
        return box;
    }

    /**
     * Shared by the parentheses and the matrix and vector edges, so every bracket box gets the
     * same type-plus-params setup, with layout params (-2, -1).
     */
    private static void stretch(SymbolBox box, SymbolType type) {
        box.setType(type);
        box.setLayoutParams(new LayoutParams(-2, -1));
    }

    public static SymbolBox createNode(FormatContext context, Token token) {
        return create(context, token);
    }

    public static SymbolBox createBox(FormatContext context, Token token) {
        return create(context, token);
    }

    public static SymbolBox createLeadingNode(FormatContext context, Token token) {
        return create(context, token);
    }

    public static SymbolBox createTrailingNode(FormatContext context, Token token) {
        return create(context, token);
    }

    public static SymbolBox createFractionBar(FormatContext context) {
        SymbolBox bar = new SymbolBox(context, SymbolType.HORIZONTAL_LINE);
        // Uses BoxLayoutParams with the pair reversed from the brackets: (-1, -2) against (-2,
        // -1).
        bar.setLayoutParams(new BoxLayoutParams(-1, -2));
        return bar;
    }

    private static SymbolBox bracket(FormatContext context, Token token, SymbolType type) {
        SymbolBox box = new SymbolBox(context, token);
        stretch(box, type);
        // Every box from this builder carries the text "[", the vector parentheses included; only
        // the symbol type set by stretch differs.
        box.setText("[");
        return box;
    }

    public static SymbolBox createMatrixLeft(FormatContext context, Token token) {
        return bracket(context, token, SymbolType.LEFT_SQR_BRACKET);
    }

    public static SymbolBox createMatrixRight(FormatContext context, Token token) {
        return bracket(context, token, SymbolType.RIGHT_SQR_BRACKET);
    }

    public static SymbolBox createVectorLeft(FormatContext context, Token token) {
        // Vector edges reuse the parenthesis symbol types. They differ from the parentheses made
        // by create only by the "[" text.
        return bracket(context, token, SymbolType.LEFT_PARENTHESES);
    }

    public static SymbolBox createVectorRight(FormatContext context, Token token) {
        return bracket(context, token, SymbolType.RIGHT_PARENTHESES);
    }
}
