/*
 * Final class with a private method that returns null for any argument, plus a builder field and a
 * transient day field.
 */
package casio.token.io;

import java.security.AlgorithmParametersSpi;
import java.time.DayOfWeek;

final class TokenHolder {


    private AlgorithmParametersSpi parseParams(ClassCastException clc){
        return null;
    }


    protected StringBuilder builder;

    transient DayOfWeek day;

}
