/*
 * Base token for every bracket kind. A static table pairs each opening type with its closing type,
 * and the token's type alone decides whether it opens or closes. Opening status is the complement
 * of a fixed closing list, so any type not on that list counts as opening. The open/close split
 * drives associativity, precedence, the digit and number flags, default text and pairing.
 * acceptsBefore uses pairing to let a closing bracket follow its own opener or a separator, and
 * saveTo tags the record so the factory can rebuild a plain Bracket from it.
 */
package casio.f.d.bracket;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.SeparatorToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.util.HashMap;

public class Bracket extends Token {

    /**
     * The static block fills this once; closingOf and isPairOf only read it, and a type that is
     * not a key yields null.
     */
    private static final HashMap closingByOpening       = new HashMap<>();
    protected ArrayStoreException error;
    private Runnable callback;
    private File file;
    private BigInteger value;

    // Maps each opening bracket type to its closing type
    static {
        closingByOpening.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        closingByOpening.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        closingByOpening.put(TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        closingByOpening.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        closingByOpening.put(TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
        closingByOpening.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        closingByOpening.put(TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        closingByOpening.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
        closingByOpening.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
    }

    public Bracket(Attributes in) {
        super(in);
    }

    Bracket(String empty, TokenType type) {
        super(empty, type);
    }

    public static TokenType closingOf(TokenType open) {
        return (TokenType) closingByOpening.get(open);
    }

    /**
     * FUN_MIXED_FRACTION is treated as closing here, although it is not a value in the pairing
     * table.
     */
    private static boolean isClosingToken(Bracket i) {
        final TokenType type = i.getType();
        switch (type) {
            case B_PARENTHESES_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_FRACTION_CLOSE:
            case B_SQRT_CLOSE:
            case B_ABS_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_LIST_CLOSE:
            case B_TERM_CLOSE:
            case FUN_MIXED_FRACTION:
                return true;
            default:
                return false;
        }
    }
    private static boolean isOpeningToken(Bracket i) {
        return !isClosingToken(i);
    }

    @Override
    public Associativity getAssociative() {
        // Opening brackets act as prefix operators; closing ones have no associativity.
        return isOpening() ? Associativity.PREFIX : Associativity.NONE;
    }

    @Override
    public boolean isMatrix() {
        return true;
    }

    public boolean isOpening() {
        return isOpeningToken(this);
    }

    @Override
    public void saveTo(Attributes out) {
        super.saveTo(out);
        // BracketFactory.create falls back to a plain Bracket when it sees this tag on a type it
        // has no case for.
        out.put("tokenClass", "bracket");
    }

    /**
     * Tries to match the opening or closing token, depending on which
     * is called upon, to the parameter.
     *
     * @param other The bracket to try and pair up for.
     * @return whether the two brackets form a matching pair.
     */

    public boolean isPairOf(Bracket other) {
        // Example: B_SQRT_OPEN maps to B_SQRT_CLOSE, so it pairs only with a B_SQRT_CLOSE; the
        // second branch does the same lookup from the closing side.
        if (isOpening() && other.isClosing()) {
            final TokenType res = (TokenType) closingByOpening.get(this.getType());

            return res.equals(other.getType());
        }
        if (isClosing() && other.isOpening()) {
            final TokenType res = (TokenType) closingByOpening.get(other.getType());
            return res.equals(this.getType());
        }

        return false;

    }

    @Override
    public boolean acceptsBefore(Token i) {
        // A closing bracket accepts its own opener right before it, as in an empty "()", or a
        // separator; an opening bracket accepts nothing here.
        final boolean pairClose =  isClosing()   &&   i instanceof Bracket
                && ((Bracket) i).isOpening()     &&   this.isPairOf((Bracket) i);

        boolean separator = isClosing()          &&   i instanceof SeparatorToken;

        return pairClose || separator;
    }

    @Override
    public boolean isDigitToken() {
        return isClosing();
    }

    @Override
    public boolean isNumberToken() {
        return isOpening();
    }

    public boolean isClosing() {
        return isClosingToken(this);
    }

    public ByteArrayOutputStream output() {
        return null;
    }

    protected StringBuilder builder() {
        return null;
    }

    @Override
    public String toString() {
        final String symbol = this.getSymbol();

        // An empty symbol falls back to "(" or ")", so hidden brackets still print as parentheses.
        if (isOpening())
            return symbol.isEmpty() ? "(" : symbol;
        return symbol.isEmpty() ? ")" : symbol;
    }

    @Override
    public int getPrecedence() {
        if (isOpening())
            return 10;

        return 30;
    }
}
