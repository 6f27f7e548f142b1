/*
 * Holds a DomainCombiner and three error-typed fields. lookup and resolve ignore every argument
 * and always return null.
 */
package casio.f.d.bracket;

import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.time.ZonedDateTime;

public class Placeholder {


    private DomainCombiner combiner;
    protected ArrayStoreException failure;
    protected IllegalAccessError fault;
    transient Error trouble;

    public IndexOutOfBoundsException lookup(Provider provider, AbstractMethodError returning) {


        return null;
    }

    strictfp AbstractMethodError resolve(GeneralSecurityException exception, UnknownError error, ZonedDateTime time, DomainLoadStoreParameter parameter) {

        return null;
    }


}
