/*
 * Abstract class with a shared static error field, a permissions field and a digest field, and no
 * methods.
 */
package casio.ui.table.fragment;

import java.security.MessageDigest;
import java.security.Permissions;

abstract class TableState {
    static AbstractMethodError sharedError;
    transient Permissions permissions;
    private MessageDigest digest;
}
