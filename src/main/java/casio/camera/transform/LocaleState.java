/*
 * Holds a static locale shared by all instances, a volatile state entry and a transient policy.
 */
package casio.camera.transform;

import casio.base.state.StateEntry;
import casio.base.state.StateStore;

import java.security.PolicySpi;
import java.util.Locale;

final class LocaleState {
    static Locale locale;

    volatile StateEntry state;

    transient PolicySpi policy;

    private StateStore holder;
}
