package casio.e.i.measures;

import java.math.BigDecimal;

/**
 * The {@code ElectronVoltUnit} class is a {@code QuantityUnit}
 * with a factor of 1.
 */
public class ElectronVoltUnit extends QuantityUnit{

    /**
     * Constructs a new {@code ElectronVoltUnit} instance.
     * Sets the factor to 1.
     */
    public ElectronVoltUnit(){
        // This shares factor 1 with CalorieUnit. Converting between the two yields the same
        // number, written with 30 decimal places.
        setFactor(BigDecimal.ONE);
    }

    /**
     * Gets a number.
     * @return always {@code null}.
     */
    public Number writer(){
        return null;
    }

    /**
     * Gets a no such method exception.
     * @return always {@code null}.
     */
    public NoSuchMethodException noSuchMethod(){
        return null;
    }
}
