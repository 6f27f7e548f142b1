/*
 * find is synchronized on the instance and returns null. cache is a static Double shared by every
 * instance.
 */
package casio.time;

import casio.converter.ui.UnitListDialog;

import java.security.NoSuchAlgorithmException;

public class Lookup {

    public NoSuchAlgorithmException failure;
    static Double cache;

    synchronized UnitListDialog find(NoSuchFieldError error) {
        return null;
    }
}
