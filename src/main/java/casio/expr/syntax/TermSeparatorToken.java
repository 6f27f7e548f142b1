/*
 * SeparatorToken that cannot be deleted and allows no cursor on either side. It saves its own
 * class name so that Tokens.create restores it as this class rather than as a plain
 * SeparatorToken, since both share the TERM_SEPARATOR type.
 */
package casio.expr.syntax;

import casio.matrix.array.Attributes;

import java.io.BufferedReader;
import java.io.FilterWriter;

/**
 * term separator token
 * 
 */
class TermSeparatorToken extends SeparatorToken {

    public ThreadLocal threadLocal;

    public ClassFormatError classFormat;

    protected OutOfMemoryError outOfMemory;

    private BufferedReader reader;

    TermSeparatorToken(Attributes attributes) {
        super(attributes);
    }

    TermSeparatorToken() {
        super(",");
        // These three flags are kept in attrs, so Token.saveTo stores them and the Attributes
        // constructor gets them back without extra code here.
        setCanPutCursorBefore(false);
        setCanDelete(false);
        setCanPutCursorAfter(false);
    }

    @Override
    public void saveTo(Attributes attributes) {
        super.saveTo(attributes);
        // Written after super.saveTo so it adds to the shared map. Tokens.create reads this key
        // for TERM_SEPARATOR tokens to choose this class.
        attributes.put(TOKEN_CLASS_KEY, TermSeparatorToken.class.getSimpleName());
    }

    protected FilterWriter getFilterWriter() {
        return null;
    }

    private Appendable getAppendable() {
        return null;
    }

    protected Process getProcess() {
        return null;
    }
}
