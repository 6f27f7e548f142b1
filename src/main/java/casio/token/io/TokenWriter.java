package casio.token.io;

import casio.expr.syntax.Token;
import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Writes {@link Token}s to an output such as a Json
 * object
 */
public class TokenWriter implements TokenSink{


    private static final String VERSION_KEY = "version";
    /**
     *  Json key for an array of tokens
     */
    static final String TOKENS_KEY = "tokens";

    @Override
    public boolean write(Row  input, Object outputArgument) {
        return writeTokens(input, (Attributes) outputArgument);
    }

    /**
     * Write the tokens to a json object.
     *
     * @param tokens       the tokens
     * @param outputObject the json object to output to
     * @return always true
     */
    @SuppressWarnings("unchecked")
    public boolean writeTokens(Row tokens, Attributes outputObject) {
        // Indices are assigned before saving, presumably so tokens can refer to each other by
        // index when the parser resolves dependencies.
        ExpressionUtils.assignIndices(tokens);
        ArrayList<Object> rowArray = new ArrayList<>();

        for (Token token : (Iterable<Token>) tokens) {
            Attributes tokenObject = new Attributes();
            token.saveTo(tokenObject);
            rowArray.add(tokenObject);
        }
        // The key must match the one TokenParser reads.
        outputObject.put(TOKENS_KEY, rowArray);
        // The version is written for every row but the shown parser never reads it.
        outputObject.put(VERSION_KEY, "1.0");
        return true;
    }


    public PrintStream out;

}
