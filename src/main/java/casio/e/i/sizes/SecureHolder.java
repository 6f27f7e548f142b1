/*
 * Public class holding a matrix and a monitor error; createRandom returns null.
 */
package casio.e.i.sizes;

import casio.matrix.array.Matrix;

import java.security.SecureRandom;

public class SecureHolder {

    transient Matrix helper;
    protected IllegalMonitorStateException monitorError;

    final SecureRandom createRandom(){
        return null;
    }
}
