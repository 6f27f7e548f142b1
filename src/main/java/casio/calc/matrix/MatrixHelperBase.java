/*
 * Abstract package-private base class with a transient queue field and three helper methods, each
 * returning null as written.
 */
package casio.calc.matrix;

import java.util.AbstractQueue;

abstract class MatrixHelperBase {

    transient AbstractQueue queue;

    synchronized IllegalAccessException buildMessage(OutOfMemoryError error, StringBuilder baseBuilder, StringBuilder extraBuilder) {

        return null;
    }

    final Readable createReadable(){

        return null;
    }

    final IllegalStateException createStateError(){

        return null;
    }

}
