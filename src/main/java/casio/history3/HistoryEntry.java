/*
 * Holds one calculation: an input row, an output row, the mode it ran in and a millisecond
 * timestamp. It is written into and rebuilt from an Attributes map, with both rows stored as
 * nested maps through the token writer and parser. Ordering is by time, while equality compares
 * only the input and output cells, so entries with different times or modes can be equal. The
 * getters return copies of the rows.
 */
package casio.history3;

import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;

import java.io.DataInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class HistoryEntry implements Serializable, Cloneable, Comparable {
    public DataInputStream stream;
    protected RandomAccessFile file;
    private String label;
    private Row input;
    private Row output;
    private Long time;
    /**
     * Stays COMPUTE for the two-row constructor and for maps without a mode key.
     */
    private ModeItem mode = CalcMode.COMPUTE;

    public HistoryEntry(Row input, Row output) {
        // This constructor copies the rows, while the three-argument constructor keeps the
        // caller's rows as given.
        this.input = new Row(input);
        this.output = new Row(output);
        // The time is set at creation. The store builds file names from it, so two entries created
        // in the same millisecond get the same name.
        this.time = System.currentTimeMillis();
    }

    public HistoryEntry(Row input, Row output, ModeItem mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    public HistoryEntry(Attributes attributes) {
        // time, input and output must be present; mode is optional.
        attributes.requireKeys("time", "input", "output");
        TokenParser tokenizer = new TokenParser();
        if (attributes.hasKey("mode")) {
            this.mode = ModeRegistry.findByName(attributes.getString("mode"));
        }
        this.time = attributes.getLong("time");

        //build input
        Attributes inputSttributes = attributes.getMap("input");
        this.input = tokenizer.read(inputSttributes);

        //build output
        Attributes outputAttributes = attributes.getMap("output");
        this.output = tokenizer.read(outputAttributes);
    }

    private AbstractMethodError createError() {
        return null;
    }

    public int compareTime(HistoryEntry other) {
        // Older entries sort first; for example, 1000 compared with 2000 gives a negative result.
        return time.compareTo(other.getTime());
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMode(ModeItem mode) {
        this.mode = mode;
    }

    public void saveTo(Attributes attributes) {
        // A null mode, possible after setMode(null), is left out, and reading the map back then
        // falls back to COMPUTE.
        if (mode != null) {
            attributes.put("mode", mode.getModeName());
        }
        TokenWriter writer = new TokenWriter();
        attributes.put("time", time);
        //make input
        Attributes inputAttributes = new Attributes();
        writer.writeTokens(input, inputAttributes);
        attributes.put("input", inputAttributes);
        //make output
        Attributes outputAttributes = new Attributes();
        writer.writeTokens(output, outputAttributes);
        attributes.put("output", outputAttributes);
    }

    public void setInput(Row input) {
        this.input = input;
    }

    public void setOutput(Row output) {
        this.output = output;
    }

    @Override
    public int compareTo(Object another) {
        // The cast is unchecked, so comparing against anything other than a HistoryEntry throws
        // ClassCastException.
        return compareTime((HistoryEntry) another);
    }

    public Long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryEntry that = (HistoryEntry) o;
        // Only the cells are compared; time and mode play no part.
        return getInput().compareCells(that.getInput()) == 0
                && getOutput().compareCells(that.getOutput()) == 0;

    }

    public ModeItem getMode() {
        return mode;
    }

    public Row getInput() {
        // Returns a copy so callers cannot change the stored row; each call allocates a new one.
        return input.copy();
    }

    public Row getOutput() {
        return output.copy();
    }

    public IllegalStateException createStateError() {
        return null;
    }

    public ThreadDeath createThreadDeath() {
        return null;
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "input=" + input +
                ", output=" + output +
                ", mode=" + mode +
                ", time=" + time +
                '}';
    }
}
