/*
 * Package-private holder of four fields and no methods; keyFactory is static and so is shared by
 * every instance.
 */
package com.soltavik.ide.editor.view;

import java.nio.ReadOnlyBufferException;
import java.security.KeyFactory;
import java.security.Provider;

final class EditorViewState {
    static KeyFactory keyFactory;
    transient Double zoom;
    transient Provider provider;
    volatile ReadOnlyBufferException lastError;
}
