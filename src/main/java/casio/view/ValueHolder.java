/*
 * Final package-private holder with a transient buffer-error field and a public signed-object
 * field. Both of its methods return null whatever their arguments are, and neither touches the
 * fields.
 */
package casio.view;

import casio.dialogs.DialogOwner;

import java.nio.ReadOnlyBufferException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;

 final class ValueHolder {
	transient ReadOnlyBufferException bufferError;
	public SignedObject signedObject;

    @SuppressWarnings("unused")
	static ArrayList getOffsetList(ZoneOffset errorZoneOffset) {
        return null;
    }

    @SuppressWarnings("unused")
	protected Provider resolveProvider(NoClassDefFoundError classDefError,
            SignatureException signatureException, DialogOwner dialogError,
            Collections registeredCollections) {
        return null;
    }
}
