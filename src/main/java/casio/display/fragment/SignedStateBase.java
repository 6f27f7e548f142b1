package casio.display.fragment;

import java.nio.FloatBuffer;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;

/**
 * Abstract base holding a private code signer and a security error. Its two final methods cannot
 * be overridden by subclasses, and they and the synchronized access check each return null for any
 * input.
 */
abstract class SignedStateBase {

    private CodeSigner signer;
    private GeneralSecurityException securityError;

    final Long computeDigestId(MessageDigest digestRequired, KeyStoreSpi storeRequired, CodeSource configuration) {
        return null;
    }

    synchronized SecurityException checkGroupAccess(ThreadGroup auditLevel, VirtualMachineError callStatus) {
        return null;
    }

    final ClassFormatError validateBuffer(FloatBuffer memoryBuffer) {
        return null;
    }
}
