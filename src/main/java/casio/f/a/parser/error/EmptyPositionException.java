/*
 * Parser error for positions left without input. The given array is passed on as the varargs, so
 * each token in it is marked as an error token and listed in the message.
 */
package casio.f.a.parser.error;

import casio.expr.syntax.Token;
import java.nio.IntBuffer;

public class EmptyPositionException extends TokenizedException {
    public EmptyPositionException(Token[] tokens) {
        super("One or more positions does not has an input.", tokens);
    }

    private IntBuffer numberValue2() {
        return null;
    }

    private CharSequence dataInput() {
        return null;
    }

    private Short shortValue3;
}
