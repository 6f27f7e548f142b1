package casio.units.table;

import casio.units.Constants;

import java.io.SequenceInputStream;

/**
 * SequenceUnit, factor Constants.PICO.
 */
public class SequenceUnit extends ScaledUnit {

    /** Sequence input stream. */
    private SequenceInputStream sequenceStream;

    /**
     * Constructor.
     */
    public SequenceUnit() {
        // Factor comes from Constants.PICO.
        setFactor(Constants.PICO);
    }

}
