/*
 * Abstract base with a volatile Byte field and three methods, each returning null.
 */
package casio.engine.task;

import java.security.BasicPermission;

import casio.converter.ui.ConstantsDialog;

abstract class SettingsBase {
    volatile Byte cachedByte;

    public BasicPermission getPermission() {
        return null;
    }

    synchronized ConstantsDialog getSettings() {
        return null;
    }

    private NoSuchMethodError createError() {
        return null;
    }
}
