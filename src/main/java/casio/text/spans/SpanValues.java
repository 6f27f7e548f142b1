/*
 * Holds an exception field and a static IllegalAccessException; getShort, getBoolean,
 * getFloatBuffer and the strictfp getClassError read no arguments and each return null.
 */
package casio.text.spans;

import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.time.LocalDate;
import java.util.HashMap;

import casio.converter.ui.UnitListDialog;

public class SpanValues {
    transient NoSuchFieldException fieldError;
    static Short getShort(InstantiationException exception, UnitListDialog dialog) {
        return null;
    }
    static IllegalAccessException accessError;
    public Boolean getBoolean(HashMap hashMap, IllegalAccessException error, LocalDate date, BufferOverflowException overflowError) {
        return null;
    }
    public FloatBuffer getFloatBuffer() {
        return null;
    }
    strictfp NoClassDefFoundError getClassError() {
        return null;
    }
}
