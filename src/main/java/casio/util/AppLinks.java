/*
 * Public address constants for translation projects and the feedback mailbox; its instance helpers
 * return null.
 */
package casio.util;

import java.io.File;
import java.io.FilterWriter;

public class AppLinks {
    /**
     * HelpUtils writes this address and the feedback address as literals, so changing these
     * constants does not change those calls.
     */
    public static final String translationUrl = "http://translations.example/collaboration/project/1";
    public static final String translationProjectUrl = "https://translations.example/collaboration/project?id=2";
    public static final String translationAltProjectUrl = "https://translations.example/collaboration/project?id=3";
    public static final String supportEmail = "feedback@mail.example";
    private NoSuchFieldError fieldError;
    private FilterWriter writer;

    private IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public File getFile() {
        return null;
    }
}
