package casio.calc.formula;

import casio.calc.engine.ExpressionProcessor;
import casio.config.EvaluateConfig;
import casio.evaluator.Radix;
import casio.f.a.lists.ElementConverter;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.function.node.FunctionNode;
import casio.function.node.MatrixFunction;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.tokens.NumberToken;
import casio.expr.tokens.vector.VectorFactory;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Utilities for parsing, formatting and converting token rows.
 */
public class FormulaUtils {

    // ==================== Display ====================

    /**
     * Returns the formatted text of a row.
     *
     * @param row  the expression tokens
     * @param conf evaluation configuration
     * @return formatted expression text
     */
    public static String toText(Row row, EvaluateConfig conf) {
        // The tree is built with the same configuration that is later used to format it.
        String rs = ElementConverter.buildTreeWith(row, conf).format(conf);
        return rs;
    }

    /**
     * Returns the formatted text of a row using the default configuration.
     *
     * @param row the expression tokens
     * @return formatted expression text
     */
    public static String toText(Row row) {
        return toText(row, EvaluateConfig.createDefault());
    }

    /**
     * Finds all function tokens in row and resets their cached parameters.
     *
     * @param row Expression
     */
    private static void clearCaches(Row row) {
        // Only FunctionNode tokens carry a cached parameter count; all other tokens are left
        // untouched.
        for (Token token : row) {
            if (token instanceof FunctionNode) {
                ((FunctionNode) token).resetParamsCount();
            }
        }
    }

    // ==================== Parsing ====================

    /**
     * Parses a DECIMAL text expression into a Row.
     *
     * @param s raw input text
     * @return parsed tokens
     */
    public static Row parse(String s) {
        return parse(s, Radix.DECIMAL);
    }

    /**
     * Parses a text expression into a Row.
     *
     * @param s     raw input text
     * @param radix the radix passed to the parser
     * @return parsed tokens
     */
    public static Row parse(String s, Radix radix) {
        return ExpressionFactory.createParser(s, radix).parse();
    }

    /**
     * Parses a text expression into a Row.
     *
     * @param s  raw input text
     * @param fw flag passed to the parser
     * @return parsed tokens
     */
    public static Row parse(String s, Radix r, boolean fw) {
        return ExpressionFactory.createParser(s, r).parse(fw);
    }

    /**
     * Converts a math expression into plain text, then parses it.
     *
     * @param m the math expression
     * @return parsed tokens
     */
    public static Row fromMarkup(IExpr m) {
        return parse(toPlainText(m), Radix.DECIMAL);
    }

    /**
     * Serializes a matrix into text.
     *
     * @param m the matrix
     * @return serialized text
     */
    public static String toText(Matrix m) {
        Attributes a = new Attributes();
        m.writeTo(a);
        return new JsonCodec(a).toString();
    }

    // ==================== Text formatting ====================

    /**
     * Returns the display text of a row.
     *
     * @param r     the row
     * @param radix the radix used for number tokens
     * @return display text
     */
    public static String toText(Row r, Radix radix) {
        StringBuilder ret = new StringBuilder();
        // Each number token is written in the radix given here, and every other token uses its
        // display text.
        for (int i = 0, size = r.size(); i < size; i++) {
            final Token token = r.get(i);
            // number tokens are written in the given radix
            ret.append(token instanceof NumberToken ?
                    ((NumberToken) token).setAssociative(radix) : token.getDisplayText());
        }
        return ret.toString();
    }

    /**
     * Lists the token types of the given tokens, separated by spaces.
     *
     * @param list the tokens
     * @return the token types as text
     */
    public static String toTypeString(List list) {
        StringBuilder builder = new StringBuilder();
        // The list is cast without a check, so an element that is not a Token throws
        // ClassCastException. Each type gets a trailing space, and an empty list gives an empty
        // string.
        for (Token token : (List<Token>) list) {
            builder.append(token.getType());
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * Parses serialized text back into a Row.
     *
     * @param json serialized tokens
     * @return parsed tokens
     * @throws JsonException if parsing fails
     */
    public static Row parseExpression(String json) throws JsonException {
        return new TokenParser().read(new JsonCodec(json).decode());
    }

    /**
     * Returns the display text of a row in DECIMAL radix.
     *
     * @param r the row
     * @return display text
     */
    public static String toDecimalText(Row r) {
        return toText(r, Radix.DECIMAL);
    }

    /**
     * Converts a math expression into plain text without whitespace and backslashes.
     *
     * @param m the math expression
     * @return plain text
     */
    public static String toPlainText(IExpr m) {
        StringBuilder sb = new StringBuilder();
        try {
            // An IOException is printed and not rethrown, so the caller may get partial or empty
            // text.
            org.matheclipse.core.form.output.OutputFormFactory.get(true, false).convert(sb, m);
        } catch (java.io.UncheckedIOException e) {
            e.printStackTrace();
        }
        return stripWhitespace(sb.toString());
    }

    // ==================== Conversion ====================

    /**
     * Returns the raw symbolic text of a row.
     *
     * @param row the row
     * @return raw text
     */
    public static String toRawText(Row row) {
        StringBuilder builder = new StringBuilder();
        for (int a = 0, size = row.size(); a < size; a++) {
            builder.append(row.get(a).getSymbol());
        }
        return builder.toString();
    }

    /**
     * Parses serialized text into a Matrix.
     *
     * @param json serialized text
     * @return the matrix
     * @throws JsonException if parsing fails
     */
    public static Matrix parseMatrix(String json) throws JsonException {
        return new Matrix(new JsonCodec(json).decode());
    }

    // ==================== Evaluation / preparation ====================

    /**
     * Returns the serialized form of a row.
     *
     * @param r the row
     * @return serialized text
     */
    public static String toSerialized(Row r) {
        TokenWriter b = new TokenWriter();
        Attributes a = new Attributes();
        b.writeTokens(r, a);
        return new JsonCodec(a).toString();
    }

    /**
     * Simplifies given tokens.
     */
    public static Row simplifyTokens(Row f) {
        TokenSimplifier simplifier = new TokenSimplifier();
        return simplifier.simplify(f);
    }

    /**
     * Prepares a row for rendering: normalizes a copy, validates it, simplifies it,
     * expands matrices and vectors, evaluates and finishes it.
     * Afterwards the cached parameter counts of the input's function tokens are reset.
     */
    public static Row prepareForRender(Row row, EvaluateConfig conf, boolean reflectMatrices) {
        // Normalizing works on a copy, so the caller's row keeps its tokens. Its function tokens
        // are still reset at the end.
        Row result = ExpressionProcessor.normalize(new Row(row));
        ExpressionProcessor.validate(result);
        // Simplification runs before matrix expansion, so the expansion sees the simplified
        // tokens.
        result = expandMatrices(simplifyTokens(result), reflectMatrices);
        result = ExpressionProcessor.evaluate(result, conf);
        result = ExpressionProcessor.finish(result);

        // This reset is applied to the input row, not the result, and it is skipped when any
        // earlier step throws.
        clearCaches(row);
        return result;
    }

    // ==================== Internal helpers ====================

    private static String stripWhitespace(String s) {
        // Backslashes are removed first, then all whitespace; the line-break pass runs after
        // whitespace has already removed them.
        return s.replaceAll("\\\\", "").replaceAll("\\s+", "").replaceAll("[\r\n]", "");
    }

    public static Row expandMatrices(Row f, boolean isMatrix) {
        Row result = new Row();
        int a = 0;
        // The index advances by one token, or past a whole matrix or vector segment, so every
        // token is visited exactly once.
        while (a < f.size()) {
            Token function = f.get(a);
            if (function.getType() == TokenType.FUN_MATRIX || function.getType() == TokenType.FUN_VECTOR) {
                List<ArrayList<Row>> matrix = new ArrayList<>();
                // the function is followed by a bracket enclosing its rows
                final int openingIndex = a + 1;
                // The token right after the function is taken as the opening bracket. A matrix or
                // vector function at the end of the row makes this lookup go out of range.
                final TokenType openingType = f.get(openingIndex).getType();
                final TokenType closing = Bracket.closingOf(openingType);
                Row row = TokenSplitter.sliceBetween(f, openingIndex, openingType, closing);
                // Index 1 skips the outer opening bracket of the slice. Each step then jumps past
                // one row term and its closing bracket.
                int index = 1;
                do {
                    // split each row term into its cell terms
                    List<Row> terms = new ArrayList<>();
                    Row term = TokenSplitter.sliceBetween(row, index,
                            TokenType.B_TERM_OPEN,
                            TokenType.B_TERM_CLOSE);
                    int componentIndex = 1;
                    do {
                        Row component = TokenSplitter.sliceBetween(term, componentIndex, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                        terms.add(component);
                        // The extra 1 steps over the closing bracket of the cell just read. For a
                        // 3-token cell starting at 1, the next cell starts at 5.
                        componentIndex += component.size() + 1;
                    }
                    while (componentIndex < term.size());
                    matrix.add((ArrayList<Row>) terms);
                    index += term.size() + 1;
                }
                while (index < row.size());
                final Row[][] rs;
                final int rows, cols;
                rows = matrix.size();
                // The column count comes from the first row only, so a later row with fewer cells
                // throws IndexOutOfBoundsException.
                cols = matrix.get(0).size();
                rs = new Row[rows][cols];
                for (int b = 0; b < rows; ++b) {
                    for (int i = 0; i < cols; ++i) {
                        Row r = matrix.get(b).get(i);
                        if (isMatrix) {
                            r = ElementConverter.convert(r);
                        }
                        rs[b][i] = r;
                    }
                }

                ((MatrixFunction) function).setRowCount(rows);
                ((MatrixFunction) function).setColCount(cols);
                MatrixBaseToken pText;
                switch (function.getType()) {
                    case FUN_MATRIX: {
                        pText = MatrixTokenFactory.wrapRows(rs);
                        result.add(pText);
                        break;
                    }
                    case FUN_VECTOR: {
                        pText = VectorFactory.createVector(rs);
                        result.add(pText);
                        break;
                    }
                    default:
                        break;
                }
                // This skips the function and its bracketed segment together. For example, a
                // function at 4 with a 10-token slice moves the index to 15.
                a += row.size() + 1;
            } else {
                // Matrix tokens already in the row have their cells converted in place, and the
                // same token is then added to the result.
                if (function instanceof MatrixToken) {
                    // convert every cell of an existing matrix token
                    final MatrixToken pText = (MatrixToken) function;
                    final Matrix matrix = pText.getMatrix();
                    for (int b = 0; b < matrix.getRows(); b++) {
                        for (int i = 0; i < pText.getColumnCount(); i++) {
                            matrix.setCell(b, i, ElementConverter.convert(matrix.get(b, i)));
                        }
                    }
                }
                result.add(function);
                a++;
            }
        }
        return result;
    }
}
