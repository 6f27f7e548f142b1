/*
 * Abstract class holding four fields that nothing here assigns or reads.
 */
package casio.calc.units.prefix;

import java.nio.Buffer;

abstract class BufferStub {
    private InstantiationError error;
    protected Byte boxed;
    volatile EnumConstantNotPresentException constant;
    transient Buffer buffer;
}
