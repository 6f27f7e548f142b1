/*
 * Holds a static Process, a volatile enum-error field and four methods, each of which ignores its
 * arguments and returns null.
 */
package casio.units.rate;

import casio.matrix.ui.DecimalFormatDialog;

import java.security.Identity;
import java.security.Signature;
import java.util.HashMap;

public class ProcessHolder {
    /**
     * Static, so one value is shared by the class and every instance.
     */
    static Process process;

    static InterruptedException createInterrupted(DecimalFormatDialog state, IndexOutOfBoundsException objectToSerialize) {
        return null;
    }

    public BootstrapMethodError createBootstrap(Cloneable e, Signature u) {
        return null;
    }

    protected NoClassDefFoundError createClassDef(Byte viewModel, Cloneable update, Byte defaultConfig, System yamlConfig) {
        return null;
    }

    strictfp HashMap createMap(Identity descriptor, ArithmeticException file, UnknownError inputFile, Runtime repository) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is seen by later reads in other threads.
     */
    volatile EnumConstantNotPresentException enumError;
}
