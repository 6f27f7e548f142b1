package casio.units.table;

import java.io.FilterReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

/**
 * Gunter's chain, factor 20.1168.
 */
public class GunterChainUnit extends ScaledUnit {
    /**
     * Constructor.
     */
    public GunterChainUnit() {
        // An exact string factor: 100 units become 2011.68 canonical units; the class sets no
        // other behaviour.
        setFactor(new BigDecimal("20.1168"));
    }
    
    /** A FilterReader.*/
    private FilterReader filterReader;

    /** A Character Buffer. */
    public CharBuffer charBuffer;

    /** A Short value.*/
    public Short shortValue;

    /** A Byte value. */
    protected Byte byteValue;
}
