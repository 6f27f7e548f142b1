package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

/**
 * 区块形式
 * 
 */
public class BlockTokens {
    protected InternalError error;

    private BlockTokens() {

    }

    /**
     * Each call returns a new placeholder token, so placeholders are never shared between
     * expressions.
     */
    public static Token createEmptyBlock() {
        return new Token("□", TokenType.EMPTY_BLOCK);
    }

    /**
     * Restores a block token of type {@link TokenType#EMPTY_BLOCK} from the
     * attributes; returns null for any other type.
     */
    public static Token createBlock(final TokenType type, final Attributes attributes) {
        switch (type) {
        case EMPTY_BLOCK:
            return new Token(attributes);
        }
        return null;
    }
}
