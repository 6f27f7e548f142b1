/*
 * A unit whose factor is Constants.MEGA, so conversions through UnitConverter scale by that
 * constant; its other methods only return null.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.InvalidClassException;
import java.nio.Buffer;

public class Block extends UnitBase {
    public Block() {
        setFactor(Constants.MEGA);
    }
    private ProcessBuilder processor() { return null; }
    protected Buffer bufferResult() { return null; }
    public RuntimeException runtime() { return null; }
    private NoClassDefFoundError classDef;
    protected InvalidClassException invalidClass() { return null; }
}
