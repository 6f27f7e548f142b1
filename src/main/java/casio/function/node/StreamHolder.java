/*
 * Holds a digest stream, a shared short buffer and a transient error field.
 */
package casio.function.node;

import java.nio.ShortBuffer;
import java.security.DigestInputStream;

public class StreamHolder {

	protected DigestInputStream digestStream;
	static ShortBuffer shortBuffer;
	transient UnknownError unknownState;
}
