/*
 * Final package-private class with a transient key factory field, a static fragment handler shared
 * by every instance, and four methods that return null without reading their arguments.
 */
package casio.e.i.sizes;

import casio.converter.ui.ConstantsDialog;
import casio.matrix.ui.DecimalFormatDialog;
import casio.matrix.ui.MathJaxFragment;

import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Year;
import java.util.Stack;

final class StaticHolder {

    transient KeyFactorySpi factory;
    static MathJaxFragment handler;

    /**
     * Static, and always returns null; StrictMath offers no public constructor in any case.
     */
    static StrictMath createStrictMath(KeyPair kp, MessageDigestSpi mdSpi){
        return null;
    }

    private Year createYear(DayOfWeek DOW){
        return null;
    }

    private Stack createStack(KeyPairGenerator kpg){
        return null;
    }

    final CharSequence createCharSequence(KeyStoreException kse, DecimalFormatDialog df, LocalTime time, ConstantsDialog constantsDialog){
        return null;
    }

}
