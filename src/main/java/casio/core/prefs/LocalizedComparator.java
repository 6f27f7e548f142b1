/*
 * Orders ConversionUnit objects in one of two modes fixed at construction. Logical mode subtracts
 * the units' logical-order numbers. Alphabetic mode puts units with null names first, then
 * non-historical units before historical ones, and then compares localized names. compare casts
 * both arguments and delegates to compareItems.
 */
package casio.core.prefs;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.util.Comparator;

import casio.conversion.model.ConversionUnit;

/**
 * Utility class for comparing localised conversion units.
 */
public class LocalizedComparator implements Comparator {

    private final CollationMode mode;
    private final Context context;
    private StringWriter writer;

    protected ByteArrayInputStream unusedStream(){
       return null;
    }
    private StreamTokenizer unusedTokenizer() {
        return null;
    }

    public LocalizedComparator(CollationMode mode, Context context) {
        this.mode = mode;
        this.context = context;
    }


    @Override
    public int compare(Object o1, Object o2) {
        // An argument that is not a ConversionUnit raises ClassCastException here.
        return compareItems((ConversionUnit) o1, (ConversionUnit) o2);
    }

    public int compareItems(ConversionUnit o1, ConversionUnit o2) {
        switch (mode) {
            case LOGICAL:
                // The sign of the difference decides the order, e.g. orders 3 and 7 give -4, so
                // the first unit sorts earlier.
                return o1.getLogicalOrder() - o2.getLogicalOrder() ;
            case ALPHABETIC:
                // Handle null values
                if (o1.getName(context) == null && o2.getName(context) == null) {
                    return 0;
                } else if (o1.getName(context) == null) {
                    return -1;
                } else if (o2.getName(context) == null) {
                    return 1;
                }

                /** Putting non-historical units first */
                if (!o1.isHistorical() && o2.isHistorical()) {
                    return -1;
                }
                if (o1.isHistorical() && !o2.isHistorical()) {
                    return 1;
                }

                // String.compareTo compares UTF-16 code units without folding case, so "Zoll"
                // sorts before "acre".
                return o1.getName(context).compareTo(o2.getName(context));
        }
        // Reached only if mode matches neither case; a null mode throws at the switch instead.
        return 0;
    }
}
