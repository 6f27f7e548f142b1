/*
 * Walks token rows backwards to find where a term begins, given either the index of the term's
 * last token (findTermEnd) or a cursor just past it (findTermStart). Each method skips a bracketed
 * group, using TokenSplitter.sliceBetween or a depth count, and takes in a function token that
 * stands before a parenthesis. It then recurses to extend the term leftwards through superscripts,
 * roots, absolute values and runs of high-precedence tokens. A fraction ends the search at its own
 * start.
 */
package casio.calc.formula;

import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.function.node.FunctionNode;
import casio.matrix.array.Row;

import java.io.InputStream;

/**
 * Utility class for finding term boundaries in token rows.
 * <p>
 * Handles bracket pairs, function calls, superscripts, roots, absolute values,
 * fractions and high precedence tokens.
 */
public class TermBoundaries {
    protected CloneNotSupportedException cloneError;
    private RuntimeException runtimeError;

    /**
     * The result is the index of the term's first token. It is 0 for an index of 0 or less, and
     * null when the token at index is none of the handled kinds; the parenthesis branch uses that
     * null to stop extending.
     */
    public static Integer findTermEnd(Row f, int index) {
        if (index <= 0) return 0;
        final Token cT = f.get(index);
        // If the slice holds both brackets and their contents, subtracting its size and adding one
        // lands on the opening bracket. For [sin, (, x, )] at index 3, a size of 3 gives 1, and
        // the function step then gives 0.
        if (cT instanceof Bracket && cT.getType() == TokenType.B_PARENTHESES_CLOSE) {
            // check normal ")" bracket
            final int size = TokenSplitter.sliceBetween(f, index, TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE).size();
            // for the term without opening bracket
            index = index - size + 1;
            if (index - 1 >= 0 && f.get(index - 1) instanceof FunctionNode) {
                index--;
            }
            // check upper term
            Integer up = findTermEnd(f, index - 1);
            // A null means the token before cannot join the term, so the term begins at the
            // bracket or at its function.
            if (up == null) {
                return index;
            }
            return up;
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            // check for "}" bracket
            final int size = TokenSplitter.sliceBetween(f, index, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE).size();
            // for the term without opening bracket
            index = index - size + 1;
            // The exponent belongs to its base, so the result is whatever term ends just before
            // the opening brace, and it may be null.
            return findTermEnd(f, index - 1);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_SQRT_CLOSE) {
            // for SQRT root
            final int size = TokenSplitter.sliceBetween(f, index, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size();
            return findTermEnd(f, index - size);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_ABS_CLOSE) {
            // for absolute value a|b|c
            final int size = TokenSplitter.sliceBetween(f, index, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size();
            return findTermEnd(f, index - size);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_FRACTION_CLOSE) {
            // the whole fraction segment is the term
            Row allN = TokenSplitter.sliceBetween(f, index, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            return index - allN.size() + 1;
        } else if (cT.getPrecedence() > 0b01111000) {
            while (index - 1 >= 0) {
                if (f.get(index - 1).getPrecedence() <= 0b01111000) {
                    return index;
                } else {
                    index--;
                }
            }
            return index;
        }

        return null;
    }

    /**
     * activeIndex is a cursor, so the token examined is the one before it. A cursor of 0 or less
     * gives 0, and a token with no special handling leaves the cursor unchanged as the term start.
     */
    public static int findTermStart(Row tokens, int activeIndex) {
        if (activeIndex <= 0) {
            return 0;
        }
        final Token cT = tokens.get(activeIndex - 1);
        if (cT instanceof Bracket && cT.getType() == TokenType.B_PARENTHESES_CLOSE) {
            // check normal ")" bracket
            int depth = 1;
            // for a reverse search, start at one index in front
            activeIndex = activeIndex - 2;
            // The depth count pairs nested parentheses. For [sin, (, x, )] with cursor 4, the loop
            // exits at 0 on sin, the function step moves to -1, and the recursion at cursor 0
            // returns 0.
            while (activeIndex >= 0 && depth != 0) {
                final Token token = tokens.get(activeIndex);
                if (token instanceof Bracket) {
                    if (((Bracket) token).getType() == TokenType.B_PARENTHESES_OPEN) {
                        depth--;
                    } else if (((Bracket) token).getType() == TokenType.B_PARENTHESES_CLOSE) {
                        depth++;
                    }
                }
                activeIndex--;
            }
            if (activeIndex >= 0 && tokens.get(activeIndex) instanceof FunctionNode) {
                activeIndex--;
            }
            return findTermStart(tokens, activeIndex + 1);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            // check for the "}" bracket
            int depth = 1; // count numb. of open and closing brackets
            activeIndex = activeIndex - 2; // for a reverse search, start at one index in front
            while (activeIndex >= 0 && depth != 0) {
                final Token token = tokens.get(activeIndex);
                if (token instanceof Bracket) {
                    if (((Bracket) token).getType() == TokenType.B_SUPERSCRIPT_OPEN) {
                        depth--;
                    } else if (((Bracket) token).getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                        depth++;
                    }
                }
                activeIndex--;
            }
            // Unlike the parenthesis branch, this recurses with the index one before the opening
            // brace, not one past it.
            return findTermStart(tokens, activeIndex);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_SQRT_CLOSE) {
            // for SQRT root
            final int size = TokenSplitter.sliceBetween(tokens, activeIndex - 1, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size();
            return findTermStart(tokens, activeIndex - 1 - size);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_ABS_CLOSE) {
            // for absolute value a|b|c
            final int size = TokenSplitter.sliceBetween(tokens, activeIndex - 1, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size();
            return findTermStart(tokens, activeIndex - 1 - size);
        } else if (cT instanceof Bracket && cT.getType() == TokenType.B_FRACTION_CLOSE) {
            // the whole fraction segment is the term
            final Row allN = TokenSplitter.sliceBetween(tokens, activeIndex - 1, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            // The search ends at the fraction with no recursion, so no token before the fraction
            // joins the term.
            return activeIndex - allN.size();
        } else if (cT.getPrecedence() > 0b01111000) {
            activeIndex--;
            while (activeIndex - 1 >= 0) {
                if (tokens.get(activeIndex - 1).getPrecedence() <= 0b01111000) {
                    return activeIndex;
                } else {
                    activeIndex--;
                }
            }
            return activeIndex;
        }

        return activeIndex;
    }

    public InputStream openStream() {
        return null;
    }
}
