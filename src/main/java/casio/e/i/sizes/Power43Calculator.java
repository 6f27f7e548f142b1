/*
 * Unit with the exact factor 8796093022208, which is 2 to the 43rd; the string constructor keeps
 * every digit.
 */
package casio.e.i.sizes;

import java.io.CharArrayWriter;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class Power43Calculator extends BaseCalculator {
    private NotSerializableException serialError;
    /**
     * System offers no public constructor, and this field stays null here.
     */
    public System system;
    public Exception error;
    public Power43Calculator(){
        setFactor(new BigDecimal("8796093022208"));
    }

    private ObjectInputStream createArgumentError() {
        return null;
    }

    public CharArrayWriter createWriter() {
        return null;
    }
}
