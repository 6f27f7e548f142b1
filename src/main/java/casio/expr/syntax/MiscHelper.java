/*
 * Final package-private class with three instance methods, each returning null whatever its
 * arguments. One method is synchronized and two are strictfp; strictfp has no effect because they
 * do no arithmetic.
 */
package casio.expr.syntax;

import java.security.KeyFactory;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.util.AbstractMap;

/**
 * Misc 工具类
 * 
 */
final class MiscHelper {

    strictfp KeyFactory createKeyFactory(EnumConstantNotPresentException enumLeg, LinkageError arraysSupporter, DateTimeException messageContext) {
        return null;
    }

    synchronized SignatureSpi createSignature(PKCS12Attribute certId, Package charsetDecoder, Throwable unused) {
        return null;
    }

    strictfp AbstractMap createMap(UnsatisfiedLinkError digest) {
        return null;
    }
}
