/*
 * Models one on-screen expression token: a symbol, a TokenType, a precedence, an associativity, a
 * DisplayAttrs holding the delete, cursor and error flags, and a row of tokens it depends on.
 * saveTo writes a token into an Attributes map, and the Attributes constructor rebuilds it. After
 * rebuilding, resolveDependencies must be called with the restored list so that stored indexes
 * turn back into token references. Every flag getter and setter forwards to attrs, and subclasses
 * override queries such as isString and acceptsBefore.
 */
package casio.expr.syntax;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class represents the basic token that displayed on screen
 * 
 */
public class Token implements DisplayAttributes, Serializable, Cloneable, Comparable {

    /**
     * 表示优先级
     */
    protected int precedence;

    /** Index of this token in its list */
    protected int indexInList;

    /**
     * String form of this token
     */
    protected String symbol;

    /**
     * Type of this token
     */
    protected TokenType type;

    /**
     * Attributes for this token, what can be done by this token. E.g. can
     * delete, can put cursor, error token
     */
    protected DisplayAttrs attrs = new DisplayAttrs();

    /**
     * Tokens this token depends on
     */
    protected Row dependencies = new Row();

    /**
     * 表示结合性
     */
    protected Associativity associative = Associativity.NONE;

    /**
     * Restores a token from the specified attributes.
     *
     * @param attributes
     *            the attributes to use to create the token
     */
    public Token(Attributes attributes) {
        // All seven keys written by saveTo are required, so a map produced by saveTo round-trips.
        // The value under ATTRS_KEY is the nested map that DisplayAttrs.saveTo filled.
        attributes.requireKeys(SYMBOL_KEY, ATTRS_KEY, TYPE_KEY, PRECEDENCE_KEY,
                ASSOCIATIVE_KEY, INDEX_IN_LIST_KEY, DEPENDENCE_INDEXES_KEY);
        symbol = attributes.getString(SYMBOL_KEY);
        attrs = new DisplayAttrs(attributes.getMap(ATTRS_KEY));
        // valueOf reads the constant names that saveTo stored with name(). An unknown name makes
        // valueOf throw IllegalArgumentException.
        type = TokenType.valueOf(attributes.getString(TYPE_KEY));
        precedence = attributes.getInt(PRECEDENCE_KEY);
        associative = Associativity.valueOf(attributes.getString(ASSOCIATIVE_KEY));
        indexInList = attributes.getInt(INDEX_IN_LIST_KEY);
        // The dependencies row is not rebuilt here and stays empty. The stored positions are kept
        // in dependenceIndexes until resolveDependencies receives the restored list. Each element
        // must be an Integer, or the cast throws ClassCastException.
        List<Object> indexObjs = attributes.getArray(DEPENDENCE_INDEXES_KEY);
        dependenceIndexes = new ArrayList<Integer>();
        for (Object obj : indexObjs) {
            dependenceIndexes.add((Integer) obj);
        }
    }

    /**
     * Precedence starts at 0, associativity at NONE, and the flags at the DisplayAttrs defaults.
     * Subclass constructors such as SeparatorToken's adjust these afterwards.
     */
    public Token(String symbol, TokenType type) {
        this.symbol = symbol;
        this.type = type;
    }

    public Row getDependencies() {
        return dependencies;
    }

    private static final String PRECEDENCE_KEY = "precedence";

    private static final String ASSOCIATIVE_KEY = "associative";

    private static final String ATTRS_KEY = "attrs";

    private static final String INDEX_IN_LIST_KEY = "indexInList";

    private static final String DEPENDENCE_INDEXES_KEY = "dependenceIndexes";

    /** Dependency indexes read from attributes, until resolved */
    private ArrayList dependenceIndexes;

    public Associativity getAssociative() {
        return associative;
    }

    public static final String BRACKET = "bracket";

    public static final String FUNCTION = "function";

    public static final String MATRIX = "matrix";

    public static final String VECTOR = "vector";

    public static final String DIGIT = "digit";

    public static final String NUMBER = "number";

    public static final String CONVERSION_COMMAND = "conversionCommand";

    public static final String POSTFIX_OPERATOR = "postfixOperator";

    public static final String INFIX_OPERATOR = "infixOperator";

    public static final String PREFIX_OPERATOR = "prefixOperator";

    public static final String CONSTANT = "constant";

    /**
     * Extra key that a subclass may add in saveTo so that Tokens.create can choose that subclass.
     * In the code here, only TermSeparatorToken writes it.
     */
    public static final String TOKEN_CLASS_KEY = "tokenClass";

    public static final String SYMBOL_KEY = "symbol";

    public static final String TYPE_KEY = "type";

    public final TokenType getType() {
        return type;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    public int getIndexInList() {
        return indexInList;
    }

    @Override
    public boolean isErrorToken() {
        return attrs.isErrorToken();
    }

    public boolean isBracket() {
        return false;
    }

    public boolean isString() {
        return false;
    }

    public boolean isFunction() {
        return false;
    }

    public boolean isMatrix() {
        return false;
    }

    @Override
    public boolean isCanDelete() {
        return attrs.isCanDelete();
    }

    @Override
    public boolean isCanPutCursorAfter() {
        return attrs.isCanPutCursorAfter();
    }

    public String getDisplayText() {
        // Goes through toString, so a subclass that overrides toString, as StringToken does,
        // changes the display text while getSymbol still returns the raw symbol.
        return toString();
    }

    public boolean isVector() {
        return false;
    }

    /** 返回布尔值是否是数字 */
    public boolean isDigit() {
        return false;
    }

    /** 返回布尔值是否是 Number */
    public boolean isNumber() {
        return false;
    }

    public boolean isConversionCommand() {
        return false;
    }

    public boolean isConstant() {
        return false;
    }

    /**
     * Writes the state of this token into the attributes.
     * 
     * @param attributes
     *            attributes
     */
    public void saveTo(Attributes attributes) {
        // Enum fields are stored by name so that the Attributes constructor can read them back
        // with valueOf.
        attributes.put(TYPE_KEY, getType().name());
        attributes.put(PRECEDENCE_KEY, precedence);
        attributes.put(ASSOCIATIVE_KEY, associative.name());
        attributes.put(SYMBOL_KEY, symbol);
        // The display flags go into a separate nested Attributes under ATTRS_KEY, matching the
        // getMap read in the constructor.
        Attributes attrAttributes = new Attributes();
        attrs.saveTo(attrAttributes);
        attributes.put(ATTRS_KEY, attrAttributes);

        attributes.put(INDEX_IN_LIST_KEY, indexInList);
        // Each dependency is saved as its indexInList rather than as a token, so setIndexInList
        // must give every dependency its list position before saving. Example: a dependency at
        // position 3 is written as 3 and later found again with session.get(3).
        List<Integer> indexes = new ArrayList<Integer>();
        for (Token token : (Iterable<Token>) dependencies) {
            indexes.add(token.indexInList);
        }
        attributes.put(DEPENDENCE_INDEXES_KEY, indexes);
    }

    /**
     * @param associative
     *            associative
     */
    public final void setAssociative(Associativity associative) {
        this.associative = associative;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final void setCanDelete(boolean canDelete) {
        this.attrs.setCanDelete(canDelete);
    }

    /**
     * 设置依赖性
     * 
     * @param dependencies
     *            dependencies
     */
    public void addDependencies(Token... dependencies) {
        // Appends the tokens in argument order. This method does not check for duplicates.
        this.dependencies.addAll(Arrays.asList(dependencies));
    }

    @Override
    public boolean acceptsBefore(Token t) {
        // DisplayAttrs always returns false, so a token accepts no neighbour unless its class
        // overrides this, as DegreeToken and SeparatorToken do.
        return attrs.acceptsBefore(t);
    }

    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        this.attrs.setCanPutCursorAfter(canPutCursorAfter);
    }

    @Override
    public boolean acceptsAfter(Token t) {
        // Always false for the token classes here, since none of them overrides acceptsAfter.
        return attrs.acceptsAfter(t);
    }

    /**
     * Looks up the dependency tokens by their stored indexes in the given list.
     */
    public void resolveDependencies(final Row session) {
        // Tokens built with the symbol/type constructor have no stored indexes, so for them this
        // does nothing. session must hold the restored tokens at the same positions they had when
        // saved.
        if (this.dependenceIndexes != null) {
            for (Integer index : (ArrayList<Integer>) this.dependenceIndexes) {
                dependencies.add(session.get(index));
            }
        }
        // Clearing the indexes makes a second call add nothing, instead of appending the same
        // dependencies again.
        this.dependenceIndexes = null;
    }

    public int compareToToken(final Token o) {
        // Orders by symbol, then TokenType order, then precedence, then associativity. A null
        // symbol on either side throws NullPointerException.
        if (this.getSymbol().compareTo(o.getSymbol()) != 0) {
            return this.getSymbol().compareTo(o.getSymbol());
        }
        if (this.getType().compareTo(o.getType()) != 0) {
            return this.getType().compareTo(o.getType());
        }
        if (this.getPrecedence() != o.getPrecedence()) {
            return ((Integer) (this.getPrecedence())).compareTo((Integer) o.getPrecedence());
        }
        if (this.getAssociative().compareTo(o.getAssociative()) != 0) {
            return this.getAssociative().compareTo(o.getAssociative());
        }
        // When all earlier fields tie, differing display flags give -1 whichever token is the
        // receiver, and equal flags give 0.
        if (!attrs.equals(o.attrs)) {
            return -1;
        }
        return 0;
    }

    public final void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        this.attrs.setCanPutCursorBefore(canPutCursorBefore);
    }

    @Override
    public Object clone() {
        // Delegates to copy, so a clone also gets its own DisplayAttrs instead of sharing this
        // token's.
        return copy();
    }

    @Override
    public int compareTo(Object o) {

        // An argument that is not a Token makes the cast throw ClassCastException.
        return this.compareToToken((Token) o);
    }

    public final void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    @Override
    public void setErrorToken(boolean errorToken) {
        this.attrs.setErrorToken(errorToken);
    }

    @Override
    public boolean isCanPutCursorBefore() {
        return attrs.isCanPutCursorBefore();
    }

    public boolean isDigitToken() {
        return false;
    }

    public boolean isNumberToken() {
        return false;
    }

    public boolean isConversionToken() {
        return false;
    }

    public boolean isPostfixToken() {
        return false;
    }

    /**
     * Returns a copy of this token.
     *
     * @return a copy of this token
     */
    public Token copy() {
        try {
            // super.clone copies field by field, so without the next steps attrs and dependencies
            // would be shared with this token.
            Token copy = (Token) super.clone();
            // Rebuilding attrs through a saveTo and new DisplayAttrs round trip gives the copy its
            // own flags object, so setCanDelete on the copy leaves the original unchanged.
            Attributes attrAttributes = new Attributes();
            attrs.saveTo(attrAttributes);
            copy.attrs = new DisplayAttrs(attrAttributes);
            copy.dependencies = dependencies.copy();
            return copy;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return getSymbol();
    }

    public int getPrecedence() {
        return precedence;
    }

    public boolean hasError() {
        return isErrorToken();
    }

    /**
     * Makes the given tokens depend on this one, so that they are handled as one unit with it.
     */
    public void linkTokens(Token... tokens) {
        // Adds the given tokens to this token's own dependencies row, exactly as addDependencies
        // does, so saveTo writes them as indexes.
        addDependencies(tokens);
    }

    public final void setTokenDeletable(boolean deletable) {
        // Same as setCanDelete, which forwards to attrs.
        setCanDelete(deletable);
    }
}
