/*
 * Static checks that compare the context's package name with fixed strings to tell which app build
 * is running. The instance methods return null, and the instance fields are never assigned in this
 * class.
 */
package casio.matrix;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;

public class DeviceChecker {

    /**
     * is running fx-580 package
     *
     * @param context - app context
     * @return true if running the fx-580 package
     */
    public static boolean isFx580Package(Context context) {
        // Exact, case-sensitive comparison with Context.getPackageName; any other package,
        // including a suffixed variant, gives false.
        return context.getPackageName().equals("com.example.tool.calc.fx580.v2");
    }

    /**
     * Same exact-match rule as isFx580Package, against a different package string.
     */
    public static boolean isTi83Package(Context context) {
        return context.getPackageName().equals("com.calc.graph.ti84.ti83");
    }


    private UnsupportedOperationException getUnsupportedOperation() {
        return null;
    }


    protected FileDescriptor getFileDescriptor() {
        return null;
    }


    public ObjectStreamException streamError;


    public ClassFormatError firstError;


    private Number number;


    private ObjectStreamField getObjectStreamField() {
        return null;
    }


    private NullPointerException pointerError;
}
