/*
 * Final package-private class with a transient callback field; each of its three methods returns
 * null without reading its arguments.
 */
package casio.matrix.array;

import java.security.CodeSource;
import java.security.Permissions;
import java.security.Signature;
import java.time.MonthDay;
import java.time.OffsetTime;

final class Tracker {
    transient Runnable callback;

    static Boolean checkSignature(MonthDay day, Signature authentication,
                                  CodeSource info) {
        return null;
    }

    private OffsetTime createTime() {
        return null;
    }

    synchronized Permissions getPermissions() {
        return null;
    }
}
