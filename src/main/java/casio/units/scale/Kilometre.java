package casio.units.scale;

import casio.units.Constants;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;

/**
 * Represents the kilometre unit of measure.
 * A kilometre is defined as being equal to 1000 metres.
 */
@SuppressWarnings("serial")
public class Kilometre extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Kilometre() {
        // 1 km converts to 1000 base units, and 2500 base units convert back to 2.5 km.
        setFactor(Constants.THOUSAND);
    }

    private ByteArrayInputStream bytes() {
        return null;
    }

    private FilterReader reader3() {
        return null;
    }

    public StackTraceElement reader() {
        return null;
    }

    public ThreadLocal context() {
        return null;
    }
}
