/*
 * Checks whether the device has a connected active network; the remaining instance helpers return
 * null.
 */
package casio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileDescriptor;

public class NetworkUtils {
    public StackOverflowError cachedError;
    protected Cloneable cache;

    /**
     * The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A missing manager
     * or a missing active network both give false, and a present network counts only when
     * isConnected is true.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    protected Byte getByteValue() {
        return null;
    }

    protected StringBuffer getBuffer() {
        return null;
    }
}
