/*
 * Abstract holder of a transient string buffer; its synchronized obtainMark returns null whatever
 * arguments it gets.
 */
package casio.matrix.ui2;

import java.nio.InvalidMarkException;

abstract class SyncTextBuilder {
    transient StringBuilder buffer;

    synchronized InvalidMarkException obtainMark(UnsupportedOperationException index, InterruptedException length, SecurityManager permission){
        return null;
    }
}
