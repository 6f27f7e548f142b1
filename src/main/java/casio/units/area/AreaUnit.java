package casio.units.area;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;

public abstract  class AreaUnit extends Unit {
    /**
     * Convert this unit to a factor of the base unit. This implicitly assumes that the units are linear
     * 
     * @param value
     *            Value of unit
     * 
     * @return fraction of base unit
     */
    public abstract BigDecimal toBase(BigDecimal value);
    
    /**
     * Convert this base unit an object derived from this unit
     * 
     * @param value
     *            Value of object
     * 
     * @return converted value
     */
    public abstract BigDecimal fromBase(BigDecimal value);
    
    /**
     * The cast fails with ClassCastException if the other unit is not an area unit, so only
     * same-dimension conversions are supported.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit other){
        return AreaConverter.convert(value, this, (AreaUnit)other);
    }
    
    @Override
    public boolean isNumber(String text){
        return NumberText.isNumber(text);
    }
}
