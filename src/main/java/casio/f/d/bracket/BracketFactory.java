/*
 * Builds every bracket token. The no-argument methods create fresh tokens of each kind, and
 * several kinds also have a flag or label variant. Fresh parentheses and repeat-decimal open
 * brackets are plain Bracket instances rather than a subclass. create rebuilds a saved token from
 * its Attributes by type. Types without a case there, such as parentheses and repeat-decimal
 * brackets, come back as a plain Bracket only when the record carries the tag that Bracket.saveTo
 * writes; otherwise create returns null.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class BracketFactory {

    /**
     * Only static methods are used, so no instances are made.
     */
    private BracketFactory() {}

    public static Bracket parenthesesOpen() {
        return new Bracket("(", TokenType.B_PARENTHESES_OPEN);
    }

    /**
     * The label becomes the token's symbol in place of the default "{".
     */
    public static Bracket listOpenLabelled(String labelled) {
        return new ListOpenToken(labelled);
    }

    public static Bracket intOpenFlagged(boolean b) {
        return new IntOpenToken(b);
    }

    /**
     * Each subclass's Attributes constructor restores its state, and the flagged kinds read back
     * the showSymbol value their saveTo wrote.
     */
    public static Token create(TokenType type, Attributes in) {
        switch (type) {
            case B_INT_OPEN:
                return new IntOpenToken(in);
            case B_INT_CLOSE:
                return new IntCloseToken(in);
            case B_SUPERSCRIPT_OPEN:
                return new SuperscriptOpenToken(in);
            case B_SUPERSCRIPT_CLOSE:
                return new SuperscriptCloseToken(in);
            case B_FRACTION_OPEN:
                return new FractionOpenToken(in);
            case B_FRACTION_CLOSE:
                return new FractionCloseToken(in);
            case B_TERM_CLOSE:
                return new TermCloseToken(in);
            case B_TERM_OPEN:
                return new TermOpenToken(in);
            case B_LIST_OPEN:
                return new ListOpenToken(in);
            case B_LIST_CLOSE:
                return new ListCloseToken(in);
            case B_SQRT_OPEN:
                return new SqrtOpenToken(in);
            case B_SQRT_CLOSE:
                return new SqrtCloseToken(in);
            case B_ABS_OPEN:
                return new AbsOpenToken(in);
            case B_ABS_CLOSE:
                return new AbsCloseToken(in);
            default:
                // Example: a saved B_PARENTHESES_CLOSE has tokenClass "bracket" and comes back as
                // a plain Bracket; a record without that tag gives null, which callers must
                // handle.
                if ("bracket".equals(in.getString("tokenClass")))
                    return new Bracket(in);
                return null;
        }
    }

    public static Bracket parenthesesClose() {
        return new Bracket(")", TokenType.B_PARENTHESES_CLOSE);
    }

    /**
     * Unlike listClose, the labelled form does not mark the token undeletable.
     */
    public static Bracket listCloseLabelled(String labelled) {
        return new ListCloseToken(labelled);
    }

    public static Bracket intCloseFlagged(boolean b) {
        return new IntCloseToken(b);
    }

    public static Bracket listOpen() {
        return new ListOpenToken();
    }

    public static Token termOpenFlagged(boolean b) {
        return new TermOpenToken(b);
    }

    public static Bracket listClose() {
        return new ListCloseToken();
    }

    public static Token termCloseFlagged(boolean b) {
        return new TermCloseToken(b);
    }

    public static Bracket superscriptOpen() {
        return new SuperscriptOpenToken();
    }

    public static Bracket superscriptClose() {
        return new SuperscriptCloseToken();
    }

    public static Bracket fractionOpen() {
        return new FractionOpenToken();
    }

    public static Bracket fractionClose() {
        return new FractionCloseToken();
    }

    public static Bracket sqrtOpen() {
        return new SqrtOpenToken();
    }

    public static Bracket sqrtClose() {
        return new SqrtCloseToken();
    }

    public static Bracket absOpen() {
        return new AbsOpenToken();
    }

    public static Bracket absClose() {
        return new AbsCloseToken();
    }

    /**
     * Passes false, so the integral bracket shows no symbol unless a debug flag is on.
     */
    public static Bracket intOpen() {
        return intOpenFlagged(false);
    }

    public static Bracket intClose() {
        return intCloseFlagged(false);
    }

    public static Token repeatDecimalOpen() {
        return new Bracket("", TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    /**
     * RepeatDecimalCloseToken has no Attributes constructor, so create cannot restore one as this
     * subclass.
     */
    public static Token repeatDecimalClose() {
        return new RepeatDecimalCloseToken();
    }

    public static Token termOpen() {
        return termOpenFlagged(false);
    }

    public static Token termClose() {
        return termCloseFlagged(false);
    }
}
