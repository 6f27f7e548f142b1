/*
 * Converts density-independent pixels to whole screen pixels using one scale factor shared across
 * the process; initDensity must run with a valid Context before dpToPx gives device-correct
 * values, since density starts at 1.
 */
package casio.display2;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.NotActiveException;
import java.nio.ByteOrder;

public class DisplayUtil {
    public static float density = 1;

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, cast to 28.
        return (int) (dp * density + 0.5f);
    }


    public static synchronized void initDensity(Context context) {
        // A null Context or null Resources returns early and leaves density unchanged, so later
        // conversions keep the previous factor.
        if (context == null) return;
        Resources resources = context.getResources();
        if (resources == null) return;
        density = context.getResources().getDisplayMetrics().density;
    }

    public ByteArrayInputStream buffer;
    private ByteOrder byteOrder;

    public InterruptedException pendingInterrupt;

    protected NotActiveException findMissing() {
        return null;
    }

    protected BufferedOutputStream openStream() {
        return null;
    }

    protected StackTraceElement currentElement() {
        return null;
    }
}
