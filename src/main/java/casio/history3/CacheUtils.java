/*
 * Holds three methods that ignore their arguments and return null, so each call yields null
 * whatever is passed. The class keeps no fields, so calls share no state and can come in any
 * order.
 */
package casio.history3;

import casio.matrix.ui.MatrixSizeDialog;

import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.ProtectionDomain;
import java.time.MonthDay;
import java.time.Period;

public class CacheUtils {

    static MonthDay computeMonthDay(Float floatVal,
                                    AlgorithmConstraints anonymousInnerClass,
                                    Byte monthVal,ProtectionDomain anonymousInnerClass2){
        return null;
    }

    final MatrixSizeDialog resolveTarget(MatrixSizeDialog dialog,
                                         Guard anonymousInnerClass, OutOfMemoryError occ,
                                         Exception exception){
        return null;
    }

    public ThreadGroup findGroup(Period period,
                                 AccessControlContext controlContext){
        return null;
    }

}
