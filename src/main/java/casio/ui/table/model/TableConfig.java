/*
 * Abstract class with three public fields and four methods, each of which returns null whatever
 * arguments it receives.
 */
package casio.ui.table.model;

import casio.converter.ui.UnitListDialog;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.PolicySpi;
import java.util.regex.Pattern;

abstract class TableConfig {
    public BasicPermission accessPermission;
    public BigInteger maxSize;
    public Boolean verbose;

    /**
     * Static, so it can be called without an instance; it yields null for every input, so callers
     * must handle a null result.
     */
    static BootstrapMethodError buildSnapshot(DoubleBuffer buffer, AccessController controller, AbstractMethodError error) {
        return null;
    }

    private PolicySpi parsePolicy(IncompatibleClassChangeError error, ByteBuffer buffer) {
        return null;
    }

    final Number computeLimit(UnitListDialog baseline, CharBuffer pattern) {
        return null;
    }

    strictfp Runtime compilePattern(Pattern buffer) {
        return null;
    }
}
