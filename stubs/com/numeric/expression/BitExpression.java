package com.numeric.expression;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import casio.evaluator.BitWidth;

/**
 * Stand-in for the bit-width expression library (com.numeric.expression, not served): parses infix
 * text of decimal numbers, parentheses, + - * / and the registered operators and functions, and
 * evaluates it at a word size.
 */
public class BitExpression {
    private final String text;
    private final BitWidth width;
    private final Map<String, BitOperator> operators = new HashMap<>();
    private final Map<String, BitFunction> functions = new HashMap<>();
    private int pos;

    public BitExpression(String text, BitWidth width) {
        this.text = text.replace(" ", "");
        this.width = width;
    }

    public void addOperator(BitOperator operator) {
        operators.put(operator.symbol, operator);
    }

    public void addFunction(BitFunction function) {
        functions.put(function.name.toLowerCase(), function);
    }

    public BigDecimal eval() {
        pos = 0;
        BigDecimal value = parse(0);
        if (pos < text.length()) {
            throw new ArithmeticException("Unexpected '" + text.charAt(pos) + "' at " + pos);
        }
        return value.stripTrailingZeros();
    }

    /** Precedence climbing: an operand, then infix operators binding at least minPrecedence. */
    private BigDecimal parse(int minPrecedence) {
        BigDecimal left = operand();
        while (pos < text.length()) {
            String symbol = infixAt();
            if (symbol == null) break;
            int precedence = precedenceOf(symbol);
            if (precedence < minPrecedence) break;
            pos += symbol.length();
            boolean leftAssociative = !operators.containsKey(symbol) || operators.get(symbol).leftAssociative;
            BigDecimal right = parse(leftAssociative ? precedence + 1 : precedence);
            left = applyInfix(symbol, left, right);
        }
        return left;
    }

    private BigDecimal operand() {
        if (pos >= text.length()) throw new ArithmeticException("Missing operand");
        char c = text.charAt(pos);
        if (c == '(') {
            pos++;
            BigDecimal value = parse(0);
            expect(')');
            return value;
        }
        if (c == '-' || c == '+') {
            pos++;
            BigDecimal value = parse(100);
            return c == '-' ? value.negate() : value;
        }
        BitOperator prefix = longestOperatorAt(true);
        if (prefix != null) {
            pos += prefix.symbol.length();
            BigDecimal value = parse(prefix.precedence);
            return ((UnaryBitOperator) prefix).apply(value, width);
        }
        if (Character.isDigit(c) || c == '.') {
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
            if (pos < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) pos++;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            }
            return new BigDecimal(text.substring(start, pos));
        }
        if (Character.isLetter(c)) {
            int start = pos;
            while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) pos++;
            String name = text.substring(start, pos);
            BitFunction function = functions.get(name.toLowerCase());
            if (function == null) throw new ArithmeticException("Unknown function " + name);
            expect('(');
            List<BigDecimal> params = new ArrayList<>();
            if (pos < text.length() && text.charAt(pos) != ')') {
                params.add(parse(0));
                while (pos < text.length() && text.charAt(pos) == ',') {
                    pos++;
                    params.add(parse(0));
                }
            }
            expect(')');
            if (params.size() != function.paramCount) {
                throw new ArithmeticException(name + " takes " + function.paramCount + " arguments");
            }
            return function.apply(params, width);
        }
        throw new ArithmeticException("Unexpected '" + c + "' at " + pos);
    }

    private void expect(char c) {
        if (pos >= text.length() || text.charAt(pos) != c) throw new ArithmeticException("Missing '" + c + "'");
        pos++;
    }

    private String infixAt() {
        BitOperator operator = longestOperatorAt(false);
        if (operator != null) return operator.symbol;
        char c = text.charAt(pos);
        return "+-*/".indexOf(c) >= 0 ? String.valueOf(c) : null;
    }

    private BitOperator longestOperatorAt(boolean unary) {
        BitOperator found = null;
        for (BitOperator operator : operators.values()) {
            if ((operator instanceof UnaryBitOperator) == unary && text.startsWith(operator.symbol, pos)
                    && (found == null || operator.symbol.length() > found.symbol.length())) {
                found = operator;
            }
        }
        return found;
    }

    private int precedenceOf(String symbol) {
        BitOperator operator = operators.get(symbol);
        if (operator != null) return operator.precedence;
        return symbol.equals("+") || symbol.equals("-") ? 20 : 40;
    }

    private BigDecimal applyInfix(String symbol, BigDecimal left, BigDecimal right) {
        BitOperator operator = operators.get(symbol);
        if (operator != null) return ((BinaryBitOperator) operator).apply(left, right, width);
        switch (symbol) {
            case "+":
                return left.add(right);
            case "-":
                return left.subtract(right);
            case "*":
                return left.multiply(right);
            default:
                return left.divide(right, MathContext.DECIMAL128);
        }
    }
}
