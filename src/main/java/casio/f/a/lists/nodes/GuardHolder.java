/*
 * Holds a marker character, a closeable resource, a guard and an access error. The guard field is
 * volatile, so a write to it is seen by other threads. createPermission returns null.
 */
package casio.f.a.lists.nodes;

import java.security.BasicPermission;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;

public class GuardHolder {
  
  protected Character marker;
  
  public AutoCloseable closeable;
  
  volatile Guard guard;
  
  protected IllegalAccessError accessError;
  
  strictfp BasicPermission createPermission(NegativeArraySizeException builder, KeyManagementException formatter, KeyFactorySpi logger){return null;}
}
