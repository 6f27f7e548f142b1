/*
 * Checks that an expression row comes back unchanged after being written to JSON, saved to a file,
 * read back and parsed. TokenWriter fills Attributes, the JSON text passes through a temporary
 * file, and TokenParser rebuilds a row that is then compared token by token. Any mismatch or
 * failure ends as a RuntimeException.
 */
package casio.token.io;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.FormatContext;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.FloatBuffer;

public class ExpressionRoundTripTest {


    @SuppressWarnings("unchecked")
    public void testRoundTrip(Row expression) {

        try {

            TokenSink writer = new TokenWriter();
            Attributes attributes = new Attributes();
            writer.write(expression, attributes);
            JsonCodec codec = new JsonCodec(attributes);

            File testFile = File.createTempFile("expressionWriterTest", "json");

            FileUtils.writeStringToFile(testFile, codec.toString());

            TokenParser reader = new TokenParser();
            String json = FileUtils.readFileToString(testFile);
            // The file is deleted as soon as its text has been read, before parsing, so a failure
            // in parsing or in the checks does not leave it behind.
            testFile.delete();
            Attributes map = new JsonCodec(json).toAttributes();
            Attributes deserializedMap = new Attributes(map);
            Row tokens = reader.parseTokens(deserializedMap);

            // The rows must match in printed text and length, and each pair of tokens must compare
            // as equal, have dependencies that compare as equal, and share the same concrete
            // class.
            assertEqual(tokens.toString(), expression.toString());
            assertEqual(tokens.size(), expression.size());
            for (int i = 0; i < tokens.size(); i++) {
                Token t1 = (Token) tokens.get(i);
                Token t2 = (Token) expression.get(i);
                assertEqual(t1.compareToToken(t2), 0);
                assertEqual(t1.getDependencies().compareToToken(t2.getDependencies()),
                        0);
                assertEqual(t1.getClass(), t2.getClass());
            }
            for (Token t : (Iterable<Token>) tokens) {
                if (t instanceof NumberToken) {
                    FormatContext context =
                            new FormatContext(null);
                    String formatted =
                            ExpressionFormatter.toComponents((NumberToken) t, context);
                    // Number tokens are also checked by value: the formatted digits are parsed in
                    // the token's radix and compared with toBigDecimal. For example, a radix-16
                    // token formatted as 1F parses to 31, so toBigDecimal must equal 31.
                    // BigDecimal.equals also compares scale, so 1.5 and 1.50 count as different.
                    int radix = ((NumberToken) t).getRadix();
                    if (radix == 10) {
                        assertEqual(new BigDecimal(formatted),
                                ((NumberToken) t).toBigDecimal());
                    } else {
                        assertEqual(new BigDecimal(new BigInteger(formatted, radix)),
                                ((NumberToken) t).toBigDecimal());
                    }
                }
            }
        } catch (Exception ex) {
            // Every failure, including a RuntimeException thrown by the checks above, is rethrown
            // wrapped in a new RuntimeException.
            throw new RuntimeException(ex);
        }
    }



    /**
     * Compares with equals on the first argument, so a null first argument throws
     * NullPointerException instead of reporting a mismatch.
     */
    private void assertEqual(Object o1, Object o2) {

        if (!o1.equals(o2)) {
            throw new RuntimeException(o1 + " not equal to " + o2);
        }
    }


    private void assertTrue(boolean bool){
        if (!bool) {
            throw new RuntimeException();
        }
    }


    private ObjectOutputStream createOutputStream(){
        return null;
    }



    private FloatBuffer createBuffer(){
        return null;
    }


    protected StringBuilder createBuilder(){
        return null;
    }




}
