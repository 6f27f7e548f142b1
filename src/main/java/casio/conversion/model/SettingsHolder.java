/*
 * Carries a transient comparator, a buffer error field and a static cutoff time; its three factory
 * methods each return null and never read their arguments.
 */
package casio.conversion.model;

import casio.matrix.ui.DecimalFormatDialog;
import casio.matrix.ui.ResultPopup;

import java.nio.BufferOverflowException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.Comparator;

public class SettingsHolder  {

     transient Comparator comparator;

     /**
      * Static, so one value is shared by every SettingsHolder and by all code in the package.
      */
     static LocalTime cutoffTime;

     protected BufferOverflowException bufferError;

    public SettingsHolder() { }

     protected InvalidAlgorithmParameterException createParamError(ReflectiveOperationException e, ResultPopup rp, IllegalArgumentException d)
     {                                                return null; }
     final PrivateKey createKey(MessageDigest key, InstantiationError b, DecimalFormatDialog c, IllegalAccessException d ) {
       return null;
    }
    protected AbstractList createList(DayOfWeek v){
         return null;
    }
}
