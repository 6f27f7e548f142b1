/*
 * Maps scan failures to localized strings: an exception always yields the no-internet message, and
 * an error id from a scan result picks a message through a switch.
 */
package casio.mathocr;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import androidx.annotation.NonNull;

public class ErrorMessages {
    public static String getErrorMessage(Context activity, @NonNull Exception exception) {
        if (exception instanceof IllegalArgumentException) {
            return activity.getString(R.string.err_no_internet);
        } else {
            return activity.getString(R.string.err_no_internet);
        }
    }

    public static String getErrorMessage(Context activity, String errorId) {
        if (errorId != null) {
            switch (errorId) {
                case "http_unauthorized":
                    return activity.getString(R.string.err_no_internet);
                case "image_not_supported":
                    return activity.getString(R.string.err_image_not_supported);
                // This case has no return, so image_no_content falls through to the decode-error
                // message.
                case "image_no_content":

                case "image_decode_error":
                    return activity.getString(R.string.err_image_decode_error);
                // This id, image_max_size and math_syntax break out of the switch and share the
                // math-syntax message, as do a null id and any unknown id.
                case "math_confidence":

                case "image_max_size":

                case "math_syntax":
                    break;
                default:
            }
        }

        return activity.getString(R.string.err_math_syntax);
    }

}
