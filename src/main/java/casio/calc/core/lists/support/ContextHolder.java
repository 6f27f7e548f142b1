/*
 * Holds a clock, a random source and a character buffer in static fields shared by every instance,
 * and a month-day per instance; its three factory methods build nothing and return null.
 */
package casio.calc.core.lists.support;

import casio.matrix.array.Matrix;

import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.MonthDay;
import java.time.OffsetTime;

final class ContextHolder {
  
  static Clock clock;
  
  /**
   * Per instance, unlike the three static fields, so each object carries its own value.
   */
  public MonthDay monthDay;
  
  static SecureRandom random;
  
  static CharBuffer buffer;
  
  private Matrix createContext(){return null;}
  
  /**
   * Returns null for any arguments.
   */
  protected Double createDouble(ReflectiveOperationException converter, KeyStoreException creator){return null;}
  
  protected AccessController createAccessController(PrivilegedAction<?> builder, OffsetTime serializer){return null;}
}
