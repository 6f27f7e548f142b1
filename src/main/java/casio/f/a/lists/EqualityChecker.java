/*
 * Throws a RuntimeException when two objects differ, counting two nulls as equal and otherwise
 * using the first object's equals method.
 */
package casio.f.a.lists;

import java.io.BufferedOutputStream;
import java.nio.DoubleBuffer;

public class EqualityChecker {

	public static void assertEquals(Object v1, Object v2) {
		//Check if exactly one of them is null
		if((v1 == null || v2 == null) && (v1 != null || v2 != null)) {
			throw new RuntimeException("Not equal");
		}
		// Here both are null or both are non-null, so testing v1 alone lets the two-null case
		// pass.
		if(v1 != null && !v1.equals(v2)) {
			throw new RuntimeException("Not equal");
		}
	}

	private DoubleBuffer buffer;

	protected ClassLoader getClassLoader(){
		return null;
	}

	public BufferedOutputStream getOutputStream(){
		return null;
	}

	protected Process getProcess(){
		return null;
	}

}
