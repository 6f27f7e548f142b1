/*
 * History entry for a unit conversion that adds a category code, source and target unit codes, and
 * the source value Row to the base HistoryEntry. It is built either from input and output rows
 * tagged with the unit-converter mode, or restored from an Attributes map. saveTo writes the four
 * keys back and stores the source value as a nested map through TokenWriter, which the restoring
 * constructor reads through TokenParser. Equality uses the base entry and the three codes, while
 * hashCode uses only the codes.
 */
package casio.history2;

import java.io.FilterOutputStream;

import casio.history3.HistoryEntry;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.modes.ModeRegistry;

public class UnitConverterHistoryEntry extends HistoryEntry {
    private String categoryCode;
    private String sourceUnitCode;
    private String targetUnitCode;
    private Row sourceValue;
    private FilterOutputStream output2;

    private StringIndexOutOfBoundsException errorIndex;


    /**
     * The codes and the source value stay null until the setters fill them.
     */
    public UnitConverterHistoryEntry(Row inputResult, Row outputResult) {
        super(inputResult, outputResult, ModeRegistry.UNIT_CONVERTER);
    }

    public UnitConverterHistoryEntry(Attributes attributes) {
        super(attributes);
        // These are the four keys that saveTo writes, so this list must stay in step with it.
        attributes.requireKeys("categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue");
        this.categoryCode = attributes.getString("categoryCode");
        this.sourceUnitCode = attributes.getString("sourceUnitCode");
        this.targetUnitCode = attributes.getString("targetUnitCode");
        final TokenParser parser = new TokenParser();
        // The value is stored as a nested map, so TokenParser decodes it, reversing the
        // TokenWriter step in saveTo.
        this.sourceValue =  parser.read(attributes.getMap("sourceValue"));
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setSourceValue(Row sourceValue) {
        this.sourceValue = sourceValue;
    }

    @Override
    public void  saveTo(Attributes attributes) {
        // Base fields go first, so the subclass keys sit alongside them in one map.
        super.saveTo(attributes);
        attributes.put("categoryCode", categoryCode);
        attributes.put("sourceUnitCode", sourceUnitCode);
        attributes.put("targetUnitCode", targetUnitCode);
        TokenWriter writer = new TokenWriter();
        // A fresh nested map keeps the token data apart from the entry's own keys.
        Attributes map = new Attributes();
        writer.writeTokens(sourceValue, map);
        attributes.put("sourceValue", map);
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public Row getSourceValue() {
        return sourceValue;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UnitConverterHistoryEntry entry = (UnitConverterHistoryEntry) o;

        // Null-safe comparison: two null codes count as equal, while a null and a non-null code
        // count as different.
        if (getCategoryCode() != null ? !getCategoryCode().equals(entry.getCategoryCode()) : entry.getCategoryCode() != null) {
            return false;
        }
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(entry.getSourceUnitCode()) : entry.getSourceUnitCode() != null) {
            return false;
        }
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(entry.getTargetUnitCode()) : entry.getTargetUnitCode() == null;
    }

    @Override
    public int hashCode() {
        // Combines the three codes with the usual multiplier 31, e.g. all-null codes give 0. Equal
        // entries share these codes, so they always hash alike.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Omits sourceValue, so two entries that differ only in value print the same.
        return "UnitConverterHistoryEntry{" +
                "categoryCode='" + categoryCode + '\'' +
                ", sourceUnitCode='" + sourceUnitCode + '\'' +
                ", targetUnitCode='" + targetUnitCode + '\'' +
                '}';
    }
}
