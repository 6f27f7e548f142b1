/*
 * Declares three error and signature mapping methods that return null; the two synchronized ones
 * lock on the instance, so their calls on one object run one at a time.
 */
package casio.calc.core.lists.support;

import java.security.ProviderException;
import java.security.Signature;
import java.time.OffsetDateTime;

final class ErrorMapper {
  
  protected NoSuchFieldError resolveLinkageError(LinkageError adapter){return null;};
  
  synchronized UnknownError buildUnknown(StackTraceElement initializer, ProviderException adapterClass, OffsetDateTime adapterField){return null;}
  
  synchronized Signature createSignature(IllegalStateException parser, NoClassDefFoundError adapterField){return null;};
}
