/*
 * Number-formatting options: format mode, precision per mode, and decimal and grouping separators.
 * In AppSettings the setters store separator labels and precisions as strings, while the getters
 * return parsed characters and integers.
 */
package casio.settings;

import casio.f.a.format.FormatMode;

public interface NumberSettings {
    int getMaxLines();

    FormatMode getNumberFormat();

    void setNumberFormat(FormatMode mode);

    void setPrecision(FormatMode mode, int digits);

    void setDecimalSeparator(String separator);

    void setGroupSeparator(String separator);

    void setThousandsSeparator(String separator);

    int getFixedPrecision();

    int getEngPrecision();

    int getSciPrecision();

    boolean isDotDecimal();

    Character getDecimalSeparator();

    char getDecimalChar();

    Character getThousandsSeparator();

    /**
     * Digits between two thousands separators.
     */
    int getGroupingSize();

    /**
     * Digits shown in the current number format.
     */
    int getPrecision();

    boolean isExperimental();
}
