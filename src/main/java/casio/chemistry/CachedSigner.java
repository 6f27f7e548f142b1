/*
 * Final class holding a public Signer, a private UnitListDialog and a static AccessControlContext
 * that every instance shares. Neither of its two methods reads its arguments, and both return null
 * to any caller.
 */
package casio.chemistry;

import casio.converter.ui.UnitListDialog;

import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.Signer;
import java.security.Timestamp;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class CachedSigner
{
  public Signer signer;
  private UnitListDialog dialog;
  static AccessControlContext cachedContext;

  strictfp CharBuffer toCharBuffer(DomainCombiner domainCombiner, SecurityManager securityManager, Comparable comparable)
  {
    return null;
  }

  private ZonedDateTime parseDate(Timestamp timestamp, StringBuffer stringBuffer, ThreadDeath threadDeath, AbstractQueue abstractQueue)
  {
    return null;
  }
}
