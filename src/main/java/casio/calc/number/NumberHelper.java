/*
 * Final package-private class with three methods, one of them synchronized, each returning null as
 * written; it holds no fields, so calls share no state.
 */
package casio.calc.number;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayDeque;

final class NumberHelper {

    private Instant createInstant(){

        return null;
    }

    public StringBuffer buildText(Exception primary, EnumConstantNotPresentException missingConstant, Iterable items){

        return null;
    }

    synchronized ArrayDeque createDeque(ClassLoader loader, Duration timeout){

        return null;
    }
}
