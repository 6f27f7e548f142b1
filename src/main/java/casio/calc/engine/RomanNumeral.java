/*
 * Converts an int to roman numerals greedily: it takes the largest value in the paired tables that
 * still fits, as often as it fits, then moves to the next smaller one.
 */
package casio.calc.engine;

/**
 * A whole number from 1 to 3999 written in roman numerals, for example 14 as XIV.
 */
public class RomanNumeral {
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] LETTERS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private final int value;

    public RomanNumeral(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int rest = value;
        for (int i = 0; i < VALUES.length; i++) {
            // Example: 14 takes X (rest 4), skips IX and V, then takes IV (rest 0). Zero or a
            // negative value gives an empty string.
            while (rest >= VALUES[i]) {
                sb.append(LETTERS[i]);
                rest -= VALUES[i];
            }
        }
        return sb.toString();
    }
}
