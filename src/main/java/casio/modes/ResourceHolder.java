/*
 * Declares an abstract holder with three transient fields, a static Row field, and four methods
 * that each return null whatever their arguments. No member calls another, so each can be read or
 * changed on its own.
 */
package casio.modes;

import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Locale;

import casio.matrix.array.Row;

abstract class ResourceHolder {

  transient ArrayList items;
  transient Provider provider;
  transient ClassFormatError formatError;

  final MessageDigestSpi findDigestSpi(NegativeArraySizeException e, Comparable i) {
    return null;
  }

  static Row sharedValue;

  public InvalidKeyException findKeyError(PolicySpi policyspi, GuardedObject localGuardedObject) {
    return null;
  }

  private IncompatibleClassChangeError findIncompatibleError() {
    return null;
  }

  public Locale findLocale(Exception nf) {
    return null;
  }

}
