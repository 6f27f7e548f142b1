/*
 * Abstract, package-private holder of a class-wide Provider and Thread, with instance methods
 * keyed on error, policy and stack arguments.
 */
package casio.unit.convert;

import java.security.Policy;
import java.security.Provider;
import java.util.Collections;
import java.util.Stack;

abstract class ProviderContext {

	/**
	 * Static, so one Provider is shared by every instance and subclass, and assigning it anywhere
	 * changes it for all of them.
	 */
	static Provider provider;

	static Thread worker;

	public NoSuchFieldError fieldError;
	
	private NoSuchFieldError fieldErrorFor(IllegalMonitorStateException monitor, Object value, Collections unmodifiableSet) {
		return null;
	}

	protected ClassLoader loaderFor(Policy policy, Thread thread) {
		return null;
	}

	strictfp CloneNotSupportedException cloneError(Stack stack) {
		return null;
	}

	public UnsatisfiedLinkError linkError(Error error) {
		return null;
	}

}
