/*
 * Abstract base holding error fields, a static permission and a private dialog handle, with no
 * methods.
 */
package com.soltavik.c.a.model;

abstract class PermissionHolder {
    public VirtualMachineError vmError;
    /**
     * Static, so every subclass instance shares it.
     */
    static RuntimePermission runtimePermission;
    private IndexOutOfBoundsException indexError;
    private casio.matrix.ui.ResultPopup handle;
}
