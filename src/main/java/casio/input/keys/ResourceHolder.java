/*
 * Holds a MathJaxFragment context that subclasses and the package can see. It also has a static
 * createLocal and a synchronized compilePattern, both of which return null for any input. A
 * private ShortBuffer and a transient collection named items complete the class.
 */
package casio.input.keys;

import casio.matrix.ui.MathJaxFragment;

import java.nio.ShortBuffer;
import java.security.PermissionCollection;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.regex.Pattern;

public class ResourceHolder {
	protected MathJaxFragment context;

	static ThreadLocal createLocal(ExceptionInInitializerError exceptionInInitializerError, PermissionCollection permissionCollection, AbstractMap abstractMap, Runnable runnable) {
		return null;
	}

	synchronized Pattern compilePattern(Throwable throwable, CloneNotSupportedException cloneNotSupportedException) {
		return null;
	}

	private ShortBuffer buffer;
	transient AbstractCollection items;
}
