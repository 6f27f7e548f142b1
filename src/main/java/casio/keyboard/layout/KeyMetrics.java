package casio.keyboard.layout;

import java.io.BufferedReader;
import java.nio.FloatBuffer;

/**
 * Shared numeric constants of the keyboard; the scale values are used by
 * {@link KeyboardLayouts}.
 */
public class KeyMetrics {
    private BufferedReader openInput() {

        return null;
    }

    public InstantiationException loadError;
    /**
     * These are public and not final, so any code can change them at run time.
     */
    public static float scaleSmall = 0.73f;
    public static float delayMillis = 200f;
    public static float scaleLarge = 1.5f;
    public static float scaleMedium = 1.25f;
    /**
     * Worked out once, when the class loads: 1.25 × 0.8 = 1.0. Changing scaleMedium later does not
     * update it.
     */
    public static float scaleAdjusted = scaleMedium * 0.8f;

    public FloatBuffer floatView;

}
