/*
 * resolveDay returns null without reading any of its four arguments, and nothing in the class sets
 * reflectError.
 */
package casio.f.a.parser;

import casio.matrix.array.Matrix;
import java.security.CodeSource;
import java.time.DayOfWeek;
import java.util.AbstractMap;

public class ConfigResolver {
    protected DayOfWeek resolveDay(Matrix matrix, AbstractMap map, CodeSource source, Compiler compiler) {
        return null;
    }

    public ReflectiveOperationException reflectError;
}
