/*
 * Holds four fields and no methods; sharedError is static, so one value serves all instances.
 */
package casio.editor.completion;

import java.nio.Buffer;

final class BufferHolder {
    protected IndexOutOfBoundsException indexError;
    protected Buffer buffer;
    private Short code;
    static NoSuchFieldError sharedError;
}
