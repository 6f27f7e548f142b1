/*
 * Builds tokens in two ways: no-argument factories for each token kind, and create, which rebuilds
 * a saved token from its Attributes. create first chooses by TokenType for separator, degree,
 * minute and second tokens, and otherwise chooses by the saved symbol. Tokens of type NONE must
 * therefore keep their class's exact symbol constant to be restored.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FilterReader;
import java.math.BigDecimal;

/**
 * Factory methods for tokens.
 * 
 */
public class Tokens {

    private BigDecimal exactValue;

    private StackTraceElement location;

    private Tokens() {
    }

    public static DegreeToken newDegreeBuilder() {
        return new DegreeToken();
    }

    /**
     * Restores a token of the given type from the specified attributes.
     * Tokens of other types are chosen by their symbol; an unknown symbol
     * gives null.
     *
     * @param type
     *            the type of token to create
     * @param attributes
     *            the attributes to use to create the token
     * @return the new token
     */
    public static Token create(TokenType type, Attributes attributes) {
        // type must not be null, because a switch on a null enum value throws
        // NullPointerException.
        switch (type) {
        case TERM_SEPARATOR:
            // SeparatorToken and TermSeparatorToken share TERM_SEPARATOR, so the class name that
            // TermSeparatorToken.saveTo stores under TOKEN_CLASS_KEY tells them apart, ignoring
            // case. Example: tokenClass "TermSeparatorToken" yields a TermSeparatorToken, and any
            // other value yields a plain SeparatorToken.
            if (TermSeparatorToken.class.getSimpleName()
                    .equalsIgnoreCase(attributes.getString(TermSeparatorToken.TOKEN_CLASS_KEY))) {
                return new TermSeparatorToken(attributes);
            } else {
                return new SeparatorToken(attributes);
            }
        case DEGREE:
        case MINUTE:
        case SECOND:
            return new DegreeToken(attributes);
        }
        attributes.requireKeys(Token.SYMBOL_KEY);
        // Example: a token from newPolarToken has symbol " ►r∠φ" and type NONE. It misses the
        // first switch and is matched here by ANGLE_SYMBOL, with the leading space part of the
        // match.
        switch (attributes.getString(Token.SYMBOL_KEY)) {
        case PolarToken.POLAR_SYMBOL:
        case PolarToken.ANGLE_SYMBOL:
            return new PolarToken(attributes);
        case ComplexRectToken.COMPLEX_SYMBOL:
        case ComplexRectToken.RECT_SYMBOL:
            return new ComplexRectToken(attributes);
        case DecimalToken.DECIMAL_SYMBOL:
            return new DecimalToken(attributes);
        case FractionToken.FRACTION_SYMBOL:
            return new FractionToken(attributes);
        case ":":
            return new ColonToken(attributes);
        }
        // Any symbol outside the listed constants gives null, so callers must handle a null
        // result.
        return null;
    }

    public static Token createFunction(String symbol) {
        // The result is a PolarToken of type NONE carrying the given symbol.
        return new PolarToken(symbol);
    }

    public static DegreeToken newMinuteBuilder() {
        // Minute and second marks reuse DegreeToken with their own types, and create maps both
        // types back to DegreeToken.
        return new DegreeToken("\'", TokenType.MINUTE);
    }

    public static Token createComplexRect(String symbol) {
        return new ComplexRectToken(symbol);
    }

    public static DegreeToken newSecondBuilder() {
        return new DegreeToken("\"", TokenType.SECOND);
    }

    public static SeparatorToken newSeparatorBuilder() {
        return new SeparatorToken();
    }

    public static Token newTermSeparator() {
        // Unlike the token from newSeparatorBuilder, this one cannot be deleted and allows no
        // cursor before or after it.
        return new TermSeparatorToken();
    }

    /**
     * Creates a colon token.
     */
    public static ColonToken newColonBuilder() {
        return new ColonToken();
    }

    /** Builds PolarToken */

    public static Token newPolarToken() {
        return new PolarToken();
    }

    public static Token newComplexRectToken() {
        return new ComplexRectToken();
    }

    public static Token newFractionToken() {
        return new FractionToken();
    }

    public static Token newDecimalToken() {
        return new DecimalToken();
    }

    protected FilterReader getFilterReader() {
        return null;
    }

    private LinkageError getLinkageError() {
        return null;
    }

}
