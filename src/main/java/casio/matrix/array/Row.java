/*
 * Stores an expression as an ordered, mutable list of Token objects by extending ArrayList, adding
 * insert and append methods that return the same Row for chaining. Rows order first by length and
 * then token by token through compareToToken, and compareTo uses that same ordering. copy and
 * clone are shallow, so the new list holds the same Token objects.
 */
package casio.matrix.array;

import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.calc.formula.ExpressionUtils;

import java.io.FilterWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Row
        extends ArrayList<Token>
        implements Serializable, Cloneable, Comparable {
    /**
     * These shared instances are mutable lists, so a caller that changes one changes it for every
     * user; EMPTY_CELL_ROW holds a zero token and is not an empty list, unlike empty().
     */
    public static final Row EMPTY_CELL_ROW = new Row(new NumberToken(Integer.valueOf(0)));
    public static final Row ONE_CELL_ROW = new Row(new NumberToken(Integer.valueOf(1)));
    protected Cloneable tag;
    private Runnable listener;

    public Row() {
        super();
    }

    public Row(int initialCapacity) {
        super(initialCapacity);
    }

    public Row(Collection c) {
        super(c);
    }

    public Row(Token... tokens) {
        addAll(Arrays.asList(tokens));
    }

    public static Row empty() {
        return new Row();
    }

    /**
     * Numbers become NumberTokens built from their toString text; null and other types reach the
     * else branch and throw RuntimeException.
     */
    public static Row of(Object value) {
        if (value instanceof Number) {
            return new Row(new NumberToken(value.toString()));
        } else if (value instanceof String) {
            return new Row(new StringToken((String) value));
        } else if (value instanceof Token) {
            return new Row((Token) value);
        } else {
            throw new RuntimeException("Not implement yet. value " + value);
        }
    }

    public static Row ofCells(Token... cells) {
        return new Row(cells);
    }

    public Row subRow(int start, int end) {
        List subList = super.subList(start, end);
        // The subList view is copied into a new Row, so later changes to this Row do not affect
        // the result; start and end follow List.subList rules.
        return new Row(subList);
    }

    public Row addAllAt(int at, Row cells) {
        super.addAll(at, cells);
        return this;
    }

    public Row addAt(int at, Token token) {
        super.add(at, token);
        return this;
    }

    public Row append(Token token) {
        super.add(token);
        return this;
    }

    public void insertAll(int at, Token... tokens) {
        // Each token goes one slot after the previous one, so inserting a and b at position 2 puts
        // a at 2 and b at 3, keeping their order.
        for (int i = 0, tokensLength = tokens.length; i < tokensLength; i++) {
            super.add(at + i, tokens[i]);
        }
    }

    public void replaceWith(Row otherRow) {
        clear();
        addAll(otherRow);
    }

    public void replaceWithList(List list) {
        clear();
        addAll(list);
    }

    public Row copy() {
        return (Row) super.clone();
    }

    public Row appendAll(Row value) {
        addAll(value);
        return this;
    }

    public Token removeIdentical(Object idObj) {
        for (int i = 0; i < size(); i++) {
            // Matches by reference, not equals, and removes only the first match; null means no
            // token was removed.
            if (idObj == get(i)) {
                return (Token) remove(i);
            }
        }
        return null;
    }

    public void setSingle(Token token) {
        clear();
        add(token);
    }

    public int compareCells(Row row) {
        // Rows of different sizes are ordered by size alone, so a row of 2 tokens sorts before one
        // of 3 whatever they contain; equal sizes fall through to the first token pair that
        // differs.
        if (size() != row.size()) {
            return Integer.valueOf(size()).compareTo(row.size());
        }
        for (int i = 0; i < size(); i++) {
            if (((Token) get(i)).compareToToken((Token) row.get(i)) != 0) {
                return ((Token) get(i)).compareToToken((Token) row.get(i));
            }
        }
        return 0;
    }

    public int compareToToken(Row row) {
        return compareCells(row);
    }

    public Row simplified() {
        return ExpressionUtils.roundTrip(this);
    }

    public Row prepend(Token cellRow) {
        add(0, cellRow);
        return this;
    }

    private FilterWriter createWriter() {
        return null;
    }

    public Object clone() {
        return copy();
    }

    public int compareTo(Object o) {
        // A non-Row argument throws ClassCastException.
        return compareCells((Row) o);
    }

    public Token last() {
        // On an empty Row, last, first, dropLast and dropFirst throw IndexOutOfBoundsException.
        return (Token) get(size() - 1);
    }

    public Token first() {
        return (Token) get(0);
    }

    public Token dropLast() {
        return (Token) this.remove(size() - 1);
    }

    public void dropFirst() {
        this.remove(0);
    }

    public SecurityException probeSecurity() {
        return null;
    }

    protected Double probeDouble() {
        return null;
    }

    protected Short probeShort() {
        return null;
    }
}
