/*
 * Abstract class with a transient LongBuffer field. Its synchronized createKey and strictfp
 * createClassLoader both return null without using their arguments.
 */
package casio.chemistry.atomic;

import java.nio.LongBuffer;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.time.Month;

abstract class BufferHolder
{
  transient LongBuffer buffer;

  synchronized PrivateKey createKey()
  {
    return null;
  }

  strictfp SecureClassLoader createClassLoader(Month month, PermissionCollection permissionCollection)
  {
    return null;
  }
}
