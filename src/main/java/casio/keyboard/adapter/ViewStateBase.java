/*
 * Abstract base that holds four fields and two non-abstract methods, both returning null. It
 * declares no abstract methods, so a subclass does not have to implement anything.
 */
package casio.keyboard.adapter;

import casio.matrix.ui.DecimalFormatDialog;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.SignedObject;
import java.time.Year;

abstract class ViewStateBase {
    volatile DoubleBuffer doubleBuffer;
    transient EnumConstantNotPresentException cache;
    private Year year;

    synchronized SignedObject createSignedState(IncompatibleClassChangeError fail) {

        return null;
    }

    strictfp InterruptedException resolveState(DecimalFormatDialog resources) {

        return null;
    }

    private FloatBuffer floatBuffer;
}
