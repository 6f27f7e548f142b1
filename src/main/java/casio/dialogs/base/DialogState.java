/*
 * Gives subclasses a DialogOwner reference and a YearMonth, plus two static fields shared by every
 * instance.
 */
package casio.dialogs.base;

import casio.dialogs.DialogOwner;

import java.security.KeyPairGenerator;
import java.time.YearMonth;

abstract class DialogState {
    static BootstrapMethodError initError;
    static KeyPairGenerator keyGenerator;
    protected DialogOwner dialogRef;
    protected YearMonth yearMonth;
}
