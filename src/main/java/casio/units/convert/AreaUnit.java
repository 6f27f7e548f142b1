/*
 * Defines an inverted unit that reuses ViscosityUnit's factor, dividing by it on input and
 * multiplying by it on output.
 */
package casio.units.convert;

public class AreaUnit extends UnitBase {
    public AreaUnit() {
        setFactor(new ViscosityUnit().getFactor());
        setInverted(true);
    }
    
    protected java.lang.ArrayStoreException getObjectField() {
        return null;
    }

    protected java.lang.VirtualMachineError getVmError() {
        return null;
    }
}
