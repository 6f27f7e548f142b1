/*
 * Parser error with the fixed message 'Variable error.'. It records no tokens, so its full message
 * reads 'Variable error.;Tokens=[]'.
 */
package casio.f.a.parser.error;

import java.nio.MappedByteBuffer;

public class VariableException extends TokenizedException {

    private String text;
    protected MappedByteBuffer numberValue2() {
        return null;
    }

    public VariableException() {
        super("Variable error.");
    }

    public System system;
    public Float floatValue;

    protected System systemValue;
}
