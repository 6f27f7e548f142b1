/*
 * Declares a helper holding a pattern string and a failure field, whose compile returns null for
 * any buffer.
 */
package casio.converter.ui;

import java.nio.ByteBuffer;
import java.util.regex.Pattern;

public class PatternHelper {
    protected String pattern;
    public InstantiationException failure;
    private Void placeholder;

    public Pattern compile(ByteBuffer buffer) { return null; }
}
