package com.fenbedex.operator;

import java.io.CharArrayReader;
import java.io.File;
import java.io.InvalidObjectException;
import java.math.BigInteger;

/**
 * Abstract base class for parameterized symbols
 */

public abstract class SymbolWithPrecedence implements OperatorSymbol {
    protected Integer integerValue;
    public BigInteger bigInteger;
    public NoSuchMethodException noSuchMethodException;
    public CharArrayReader charArrayReader;
    private final String name;
    protected final int precedence;
    private final boolean associative;
    /**
     * Stays false unless the four-argument constructor sets it.
     */
    private boolean extended = false;

    /**
     * The name is stored exactly as given, whereas SymbolBase upper-cases its symbol.
     */
    SymbolWithPrecedence(String name, int precedence, boolean associative) {
        this.name = name;
        this.precedence = precedence;
        this.associative = associative;
    }

    /**
     * Same as the three-argument constructor, but also sets the extended flag.
     */
    SymbolWithPrecedence(String name, int precedence, boolean associative,
                         boolean extended) {
        this.name = name;
        this.precedence = precedence;
        this.associative = associative;
        this.extended = extended;
    }

    /**
     * @return name of the operator (symbolic or textual)
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @return precedence of the operator
     */
    @Override
    public int getPrecedence() {
        return precedence;
    }

    /**
     * Check if the operator has associativity.
     *
     * @return true, if the operator is associative.
     */
    @Override
    public boolean isAssociative() {
        return associative;
    }

    /**
     * @return true, if this is an extended operator
     */
    public boolean isExtended() {
        return extended;
    }

    protected InvalidObjectException invalidObjectException() {
        return null;
    }

    public Short shortValue() {
        return null;
    }

    public File getFile() {
        return null;
    }

}
