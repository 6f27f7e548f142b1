/*
 * Final class with four fields and no methods: two public, one protected, and one package-private
 * transient field.
 */
package casio.chemistry.atomic;

import java.security.CryptoPrimitive;
import java.security.KeyStoreSpi;
import java.time.DateTimeException;

final class ValueHolder
{
  public CryptoPrimitive primitive;
  public DateTimeException exception;
  protected KeyStoreSpi keyStore;
  transient IllegalAccessError error;
}
