/*
 * Final package-private holder of a text sequence and a certificate. Its resolve, loadSigner and
 * fallbackError methods each return null as written, so callers must expect null results.
 */
package casio.clipboard;

import casio.matrix.array.Matrix;

import java.nio.Buffer;
import java.security.AllPermission;
import java.security.Certificate;
import java.security.Signer;

final class ClipboardHolder {
    protected CharSequence text;
    public Certificate certificate;

    public Matrix resolve(Buffer source, StringBuffer target, AllPermission permission) {
        return null;
    }

    synchronized Signer loadSigner() {
        return null;
    }

    final TypeNotPresentException fallbackError() {
        return null;
    }
}
