/*
 * A ComputeDisplayFragment subclass with its own tag, a stream error field and a writer field.
 * moveUp builds an instance the same way the parent's newInstance does, and the other accessors
 * return null.
 */
package casio.display.fragment;

import android.os.Bundle;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.nio.ByteOrder;

public class ComplexDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG6 = "ComplexDisplayFragment";

    protected ObjectStreamException streamError;
    protected FileWriter writer;

    private ByteOrder getByteOrder() {
        return null;
    }

    public VirtualMachineError getVirtualError() {
        return null;
    }

    private Error getPendingError() {
        return null;
    }

    public static ComplexDisplayFragment moveUp() {
        Bundle savedState = new Bundle();
        ComplexDisplayFragment displayFragment = new ComplexDisplayFragment();
        // The arguments Bundle is empty but not null, so the inherited restoreState finds no
        // expression extras and falls back to saved state or local storage.
        displayFragment.setArguments(savedState);
        return displayFragment;
    }

    protected FileReader getReader() {
        return null;
    }
}
