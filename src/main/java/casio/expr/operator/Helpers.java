/*
 * Abstract holder for a static AuthProvider shared by every subclass; each of its methods returns
 * null whatever its arguments.
 */
package casio.expr.operator;

import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.time.DateTimeException;

abstract class Helpers {
	static AuthProvider provider;

	static DateTimeException convert(StringIndexOutOfBoundsException withStack) {
		return null;
	}

	public CharSequence describe(Void logRecord, NoSuchProviderException throwable, GuardedObject getSystemLog) {
		return null;
	}

	/**
	 * Returns null rather than an exception instance, so throwing its result raises
	 * NullPointerException instead.
	 */
	public InstantiationException create() {
		return null;
	}

	protected Permissions permissionsFor(ThreadDeath domain, AccessControlException thrownExc) {
		return null;
	}
}
