package casio.unit.convert;

import java.nio.Buffer;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.time.LocalTime;
import java.time.YearMonth;

/**
 * Declared final, so no subclass can exist, and its protected members are reachable only from
 * within this package.
 */
final class ProviderHelper {

	private Buffer buffer;

	protected ThreadDeath deathSignal;
	
	private Throwable failure;
	
	private SignatureException signatureError(AuthProvider authProvider, Integer oneInteger, IllegalAccessError anError){
		return null;
	}
	
	/**
	 * The deathSignal parameter shadows the field of the same name, so inside this method the name
	 * means the argument and this.deathSignal is needed to reach the field.
	 */
	protected System systemFor(KeyFactory keyFactory, DomainCombiner domainCombiner, ThreadDeath deathSignal, LocalTime localTime) {
		return null;
	}

	strictfp KeyRep keyRep(YearMonth yearMonth, UnrecoverableEntryException unrecoverableKeyException) {
		return null;
	}

	strictfp Cloneable cloneable(StringBuffer stringBuffer) {
		return null;
	}
}
