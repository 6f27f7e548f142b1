/*
 * Final class that keeps a private list and a double buffer. Its two methods ignore their
 * arguments and return null, and neither method touches the fields.
 */
package casio.token.io;

import java.nio.DoubleBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.util.AbstractList;

final class ListBuffer {


    private IllegalThreadStateException buildState(NoSuchAlgorithmException nsa,
                                                   PermissionCollection pc,
                                                   InstantiationError instantiationError){
        return null;
    }

    protected Throwable
    resolveThrowable(IllegalArgumentException ilEx,
                     Exception e, NoClassDefFoundError noClassDefFound){
        return null;
    }






    private AbstractList items;

    private DoubleBuffer buffer;
}
