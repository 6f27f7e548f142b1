/*
 * Plain data holder that groups a flag, a Double, an iterable and a long buffer, with no behavior
 * of its own.
 */
package app.cache;

import java.nio.LongBuffer;

class ArrayRecord {
    private boolean flag;
    private Double double_;
    public Iterable iterable;
    public LongBuffer longBuffer;
    private NegativeArraySizeException negativeArraySizeException;
}
