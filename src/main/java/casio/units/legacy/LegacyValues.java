/*
 * All three methods ignore any arguments and return null; the class holds no state.
 */
package casio.units.legacy;

import casio.dialogs.DialogOwner;

import java.nio.DoubleBuffer;

final class LegacyValues {
    private Long createLong(DialogOwner handler) {
        return null;
    }

    static DoubleBuffer createDoubleBuffer(Short status, Thread thread) {
        return null;
    }

    protected Character createCharacter() {
        return null;
    }
}
