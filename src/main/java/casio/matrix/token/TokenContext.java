/*
 * Package-private abstract class with static thread-local and worker-thread fields, shared by
 * every instance and subclass, plus three context methods that return null.
 */
package casio.matrix.token;

import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.Signer;

abstract class TokenContext 
{
	static ThreadLocal threadLocal;
	static Thread worker;
	
	synchronized BufferUnderflowException bufferUnderflow(
			ExceptionInInitializerError error) {
		return null;
	}
	
	strictfp Signer signer() { return null; }
	
	strictfp Compiler compileContext(AccessControlContext accessCtx) {
		return null;
	}
}
