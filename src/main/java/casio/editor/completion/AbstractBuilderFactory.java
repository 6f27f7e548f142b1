/*
 * Abstract base with three methods, each returning null and ignoring its arguments; findMapping is
 * synchronized on the instance even though it touches no state.
 */
package casio.editor.completion;

import casio.matrix.array.Row;

import java.nio.InvalidMarkException;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;

abstract class AbstractBuilderFactory {
    synchronized Row findMapping(Class type, StringBuilder builder, LinkageError linkageError) {
        return null;
    }
    protected Appendable createAppendable(KeyManagementException keyError, InvalidMarkException markError, Cloneable cloneable, KeyPairGenerator generator) {
        return null;
    }
    public StringIndexOutOfBoundsException createIndexError(PrivilegedAction action) {
        return null;
    }
}
