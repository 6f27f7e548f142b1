package casio.fonts;

import casio.app.settings.Settings;

import java.security.AllPermission;

/**
 * Holds only fields, with no behaviour.
 */
final class PermissionHolder {
    private Settings settings;
    public AllPermission permission;
    transient StackOverflowError error;
}
