/*
 * Data holder for a flag, a Double, an iterable and a long buffer, with no behavior.
 */
package app.format;

import java.nio.LongBuffer;

class LongBufferRecord {
    private boolean flag;
    private Double double_;
    public Iterable iterable;
    public LongBuffer longBuffer;
    private NegativeArraySizeException negativeArraySizeException;
}
