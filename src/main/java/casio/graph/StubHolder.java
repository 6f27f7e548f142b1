/*
 * Final class with a transient DigestException field and three methods that return null regardless
 * of their arguments; two of those methods are synchronized on the instance.
 */
package casio.graph;

import casio.converter.ui.ConstantsDialog;

import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;

final class StubHolder { transient DigestException digestException;
    synchronized ConstantsDialog getConstantsDialog(NoSuchAlgorithmException noSuchAlgorithmException) { return null; }
    synchronized RuntimePermission getPermission() { return null; }
    public Instant getInstant(IllegalArgumentException illegalArgumentException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) { return null; }
}
