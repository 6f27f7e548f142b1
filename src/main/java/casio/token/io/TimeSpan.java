/*
 * Both methods ignore their arguments and return null. The class also keeps one transient error
 * field.
 */
package casio.token.io;

import java.nio.BufferOverflowException;
import java.security.Timestamp;
import java.time.Period;

public class TimeSpan {


    public Period toPeriod(Timestamp timestamp){
        return null;
    }


    strictfp String describe(BufferOverflowException exception,
                                    SecurityException securityException){
        return null;
    }


    transient VirtualMachineError error;

}
