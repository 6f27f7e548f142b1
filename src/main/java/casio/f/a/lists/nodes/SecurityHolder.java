/*
 * Holds an entry error, a class loader, a private key and a certificate. privateKey is volatile
 * and certificate transient. The private createMap returns null.
 */
package casio.f.a.lists.nodes;

import java.security.Certificate;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.util.AbstractMap;

public class SecurityHolder {
  
  public UnrecoverableEntryException entryError;
  
  protected SecureClassLoader loader;
  
  volatile PrivateKey privateKey;
  
  transient Certificate certificate;
  
  private AbstractMap createMap (Clock slot) {return null;};
}
