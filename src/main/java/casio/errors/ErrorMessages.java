/*
 * Turns a CodedException into user-facing text from the app's string resources; getErrorMessage is
 * the only method here that does work.
 */
package casio.errors;

import android.content.Context;

import com.soltavik.tool.calc.colorful.R;

import java.io.FileNotFoundException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public class ErrorMessages {
    protected ClassCastException castError;
    public LongBuffer buffer;
    public FileNotFoundException fileError;
    public StackTraceElement trace;

    private ReadOnlyBufferException createBufferError() {
        return null;
    }

    /**
     * Compares the code with offline, unavailable and limit in turn. Any other code, CODE_NONE
     * included, falls through to the generic request-failed message. Both arguments must be
     * non-null.
     */
    public static String getErrorMessage(CodedException error, Context context) {
        if (ErrorCodes.CODE_OFFLINE == error.getCode()) {
            return context.getString(R.string.message_none_connection);
        } else if (ErrorCodes.CODE_UNAVAILABLE == error.getCode()) {
            return context.getString(R.string.message_server_unavailable);
        } else if (ErrorCodes.CODE_LIMIT == error.getCode()) {
            return context.getString(R.string.message_exceed_limit);
        }

        return context.getString(R.string.message_request_fail);
    }

    protected CharSequence getDescription() {
        return null;
    }
}
