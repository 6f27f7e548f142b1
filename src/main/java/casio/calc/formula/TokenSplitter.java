/*
 * Matches brackets in raw token lists by counting depth for one bracket kind at a time.
 * extractGroup scans forward and sliceBetween can also scan backward; the two index finders walk
 * to the nearest token where the cursor may stop. Returned rows are built from subList ranges of
 * the given list.
 */
package casio.calc.formula;

import casio.expr.syntax.Token;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Row;

import java.util.List;

/**
 * Cuts bracketed groups out of token rows. A group runs from an opening bracket to the closing
 * bracket that matches it, both included; nested groups of the same kind are skipped over.
 */
public class TokenSplitter {

    private TokenSplitter() {
    }

    /**
     * The group that starts with the opening bracket at start. When the group is never closed it
     * runs to the end of the list.
     */
    public static Row extractGroup(List tokens, int start, TokenType openType, TokenType closeType) {
        int depth = 0;
        for (int i = start; i < tokens.size(); i++) {
            TokenType type = ((Token) tokens.get(i)).getType();
            if (type == openType) {
                depth++;
            } else if (type == closeType) {
                depth--;
            }
            // Depth is checked after each token. If the token at start is not an opening bracket,
            // depth is still 0 after it and the group is that single token. Example: ( a ( b ) )
            // from index 0 returns to depth 0 at index 5 and gives all six tokens.
            if (depth == 0) {
                return new Row(tokens.subList(start, i + 1));
            }
        }
        return new Row(tokens.subList(start, tokens.size()));
    }

    public static Row split(List tokens, int start, TokenType openType, TokenType closeType) {
        // split and extractBlock are plain aliases for extractGroup.
        return extractGroup(tokens, start, openType, closeType);
    }

    public static Row extractBlock(List tokens, int start, TokenType openType, TokenType closeType) {
        return extractGroup(tokens, start, openType, closeType);
    }

    /**
     * The group that the bracket at index belongs to: searched forwards from an opening bracket
     * and backwards from a closing one, so the closing bracket's group ends at index.
     */
    public static Row sliceBetween(List tokens, int index, TokenType openType, TokenType closeType) {
        // Any token that is not of the closing kind, whether it opens a group or not, is searched
        // forward from index.
        if (((Token) tokens.get(index)).getType() != closeType) {
            return extractGroup(tokens, index, openType, closeType);
        }
        int depth = 0;
        for (int i = index; i >= 0; i--) {
            TokenType type = ((Token) tokens.get(i)).getType();
            if (type == closeType) {
                depth++;
            } else if (type == openType) {
                depth--;
            }
            // Mirrors the forward scan: a closing bracket raises depth and an opening one lowers
            // it. If no opening bracket matches, the result runs from index 0 to index.
            if (depth == 0) {
                return new Row(tokens.subList(i, index + 1));
            }
        }
        return new Row(tokens.subList(0, index + 1));
    }

    /**
     * The index of the nearest token at or before from that the cursor can stand before, or -1.
     */
    public static int indexOfPreviousToken(List tokens, int from) {
        // from is clamped to the last index, so a from past the end still searches the whole list;
        // an empty list gives -1.
        for (int i = Math.min(from, tokens.size() - 1); i >= 0; i--) {
            if (((Token) tokens.get(i)).isCanPutCursorBefore()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the nearest token at or after from that the cursor can stand after, or -1.
     */
    public static int indexOfNextToken(List tokens, int from) {
        // A negative from is raised to 0.
        for (int i = Math.max(from, 0); i < tokens.size(); i++) {
            if (((Token) tokens.get(i)).isCanPutCursorAfter()) {
                return i;
            }
        }
        return -1;
    }
}
