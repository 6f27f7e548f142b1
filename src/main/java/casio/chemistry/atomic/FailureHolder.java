/*
 * Abstract class holding three fields: a protected StringIndexOutOfBoundsException, a volatile
 * UnrecoverableKeyException and a transient Policy. Each of its four methods returns null without
 * reading any argument, and only resolveDate is synchronized.
 */
package casio.chemistry.atomic;

import java.security.AccessController;
import java.security.CodeSigner;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.LocalDate;
import java.time.OffsetDateTime;

abstract class FailureHolder
{
  protected StringIndexOutOfBoundsException failure;
  /**
   * Being volatile, a write to this field is visible to other threads without locking.
   */
  volatile UnrecoverableKeyException lastFailure;
  transient Policy policy;

  /**
   * Synchronized on the instance, so calls from different threads on the same object run one at a
   * time.
   */
  synchronized LocalDate resolveDate(SecurityPermission securityPermission, Character character, CodeSigner codeSigner, KeyStoreException keyStoreException)
  {
    return null;
  }

  protected ThreadLocal resolveLocal(AssertionError assertionError, KeyPairGenerator keyPairGenerator, Byte aByte, ProviderException providerException)
  {
    return null;
  }

  private Permissions resolvePermissions(OffsetDateTime offsetDateTime, Float aFloat, NegativeArraySizeException negativeArraySizeException, UnrecoverableEntryException unrecoverableEntryException)
  {
    return null;
  }

  private Long resolveLong(AccessController accessController, ProviderException providerException) {
    return null;
  }
}
