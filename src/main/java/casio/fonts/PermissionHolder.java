/*
 * Declares three fields and no methods.
 */
package casio.fonts;

import casio.input.keys.Settings;

import java.security.AllPermission;

final class PermissionHolder {
    private Settings settings;
    public AllPermission permission;
    transient StackOverflowError error;
}
