/*
 * Abstract holder of an IntBuffer and an error field for subclasses.
 */
package casio.core;

import java.nio.IntBuffer;

abstract class IntBufferHolder {
    protected IntBuffer intBuffer;
    protected BootstrapMethodError marker;
}
