/*
 * Abstract package-private class with one private field and a static toYear that returns null for
 * any arguments.
 */
package casio.numbase.base;

import java.security.Policy;
import java.time.Year;

import casio.matrix.ui.ResultPopup;

abstract class TimeStampHelper {

    private NullPointerException holder;

    static Year toYear(StrictMath strictMath, Policy policy, ResultPopup resultPopup, NoSuchFieldException noSuchFieldException) {
        return null;
    }

}
