/*
 * Holds a protected IntBuffer field and four methods, one of them synchronized, that each ignore
 * their arguments and return null; none of these methods reads or writes the field.
 */
package casio.engine.task;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.util.regex.Matcher;

public class Helpers {
    protected IntBuffer intBuffer;

    static ClassLoader loadClassLoader(ShortBuffer shortBuffer, InterruptedException interruptedException) {
        return null;
    }

    final Double toDouble(AlgorithmParameters algorithmParameters, DomainCombiner domainCombiner) {
        return null;
    }

    final Matcher matchPattern(Short number, SignatureException signatureException) {
        return null;
    }

    synchronized ProcessBuilder startProcess(InvalidParameterException invalidParameterException, Process process, Math math) {
        return null;
    }
}
