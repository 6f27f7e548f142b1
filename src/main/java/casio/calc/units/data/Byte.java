/*
 * Byte's factor of one makes multiplyBy and divideBy leave the value's magnitude unchanged.
 */
package casio.calc.units.data;

import java.io.FileOutputStream;
import java.math.BigDecimal;

public class Byte extends UnitBase {
    public Byte() {
        setFactor(BigDecimal.ONE);
    }
    public ArrayStoreException error;
    public FileOutputStream output;
}
