/*
 * Package-private final class holding two public fields and a synchronized method that returns
 * null without reading its arguments.
 */
package casio.units.convert2;

import casio.dialogs.DialogOwner;

import java.security.ProviderException;
import java.util.ArrayList;

final class UnitCache {
	
	synchronized Double pendingDouble(final NoSuchMethodError methodError, final ProviderException e, final DialogOwner dialog) {
		return null;
	}
	
	public NoClassDefFoundError errorSlot;
	
	public ArrayList listSlot;
	
}
