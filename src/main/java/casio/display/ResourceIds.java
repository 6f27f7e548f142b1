package casio.display;

import java.io.ObjectInputStream;

/**
 * Holds only static id tables and cannot be instantiated.
 */
public class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Order matters to any code that indexes these arrays by position, so append rather than
     * reorder.
     */
    public static final Integer[] cursorViewIds = {2131362235, 2131362236, 2131362085, 2131362086};

    public static final Integer[] keypadViewIds = {2131362262, 2131362137, 2131362176, 2131362227};

    public static final Integer[] displayViewIds = {2131362229, 2131362753, 2131362174, 2131362144,
            2131362191, 2131362143, 2131362123, 2131362150, 2131362149, 2131362237, 2131362148,
            2131362175, 2131362222, 2131362099};

    // reuses the boxed ids of displayViewIds where the values repeat. The digit keys 4, 5, 7, 2,
    // 1 and 0 (KeyShortcutMap pins them to KEYCODE_4 ... KEYCODE_0) are not among them: after a
    // result they start a new row as the other digits do.
    public static final Integer[] menuViewIds = {2131362102, displayViewIds[3], displayViewIds[0],
            displayViewIds[1], displayViewIds[4], 2131362222};

    /**
     * Always returns null; callers must handle a missing stream.
     */
    protected ObjectInputStream openInput() {
        return null;
    }

    protected NegativeArraySizeException sizeError() {
        return null;
    }
}
