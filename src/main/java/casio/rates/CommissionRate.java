/*
 * Rate unit whose instance initializer sets the factor to Constants.KILO whenever an object is
 * created.
 */
package casio.rates;

import casio.units.Constants;

import java.io.RandomAccessFile;

public class CommissionRate extends AbstractRate {{setFactor(Constants.KILO);}

    private CharSequence label() { return null; }
    public RandomAccessFile openFile() { return null; }

}
