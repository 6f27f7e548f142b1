/*
 * Holds an exception in a transient field; createNumber returns null for any arguments.
 */
package casio.calc.core.lists.support;

import java.security.AlgorithmParametersSpi;
import java.security.KeyManagementException;

public class NumberHolder {
  
  transient KeyManagementException error;
  
  strictfp Number createNumber(ReflectiveOperationException converter, AlgorithmParametersSpi creator){return null;}
}
