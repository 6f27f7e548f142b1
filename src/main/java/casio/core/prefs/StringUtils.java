package casio.core.prefs;

public class StringUtils {

    protected String value;
    private StringBuffer buffer;
	/**
     * Checks if a String is empty ("") or null.
     * 
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * <p>
     * Checks if a String is whitespace, empty ("") or null.
     * </p>
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     */
    static boolean isBlank(String str) {
        // trim() removes only characters at or below a space, so some other Unicode spaces do not
        // count as blank.
        return str == null || str.trim().length() == 0;
    }
    /**
     * Checks if a String is not empty ("") and not null.
     * 
     * <pre>
     * StringUtils.notEmpty(null)      = false
     * StringUtils.notEmpty("")        = false
     * StringUtils.notEmpty(" ")       = true
     * StringUtils.notEmpty("bob")     = true
     * StringUtils.notEmpty("  bob  ") = true
     * </pre>
     */
    public static boolean notEmpty(String str) {
        // Whitespace is not empty, so " " returns true here even though isBlank also returns true
        // for it.
        return !isEmpty(str);
    }
}
