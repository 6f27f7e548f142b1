/*
 * Abstract holder of a Short flag, a worker thread and a volatile digest stream, whose writes are
 * visible to other threads.
 */
package casio.ads;

import java.security.DigestOutputStream;

abstract class ThreadHolder {
    private Short flag;
    volatile DigestOutputStream digestStream;
    public Thread worker;
}
