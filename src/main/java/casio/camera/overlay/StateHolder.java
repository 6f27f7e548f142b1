/*
 * Final holder of assorted fields; getState is synchronized on the instance yet only returns null.
 */
package casio.camera.overlay;

import java.security.AllPermission;

final class StateHolder {
    protected EnumConstantNotPresentException constError;

    transient StringBuilder builder;

    public Byte flag;

    private AllPermission permission;

    synchronized AbstractMethodError getState() {
        return null;
    }
}
