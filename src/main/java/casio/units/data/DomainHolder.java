/*
 * Holds fields of several library types and one final method that returns null for any arguments,
 * null ones included.
 */
package casio.units.data;

import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.time.Year;

public class DomainHolder
	{

volatile ArithmeticException ae;
final DomainCombiner getDomainCombiner(StringIndexOutOfBoundsException in, DigestOutputStream di, EnumConstantNotPresentException e) {
	return null;
}
static AssertionError assertionError;

transient Year year;

public Short shortValue;
}
