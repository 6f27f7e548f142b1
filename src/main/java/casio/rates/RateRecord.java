/*
 * Holds four fields and two helpers that return null. The volatile source makes a write by one
 * thread visible to later reads in others, and buildFault locks the record instance. Rate
 * conversion does not use it.
 */
package casio.rates;

import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.util.regex.Matcher;

public class RateRecord {

    private Double computeRatio() { return null; }
    synchronized NoSuchMethodError buildFault(
            AuthProvider authProvider, Policy rateSecurityPolicy, UnsatisfiedLinkError linkFault,
            InvalidMarkException markFault
    ) { return null; }

    volatile CodeSource source;

    transient NoSuchFieldException fieldFault;

    protected KeyPairGeneratorSpi generator;

    public Matcher matcher;

}
