package casio.history;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ClassAvailabilityChecker {
    // Builds a class and field name from the first two letters of each dot-separated part;
    // returns true when that lookup fails for any reason.
    public boolean isDeclarationMissing(String string) {
        try {
            // Every part needs at least two characters and there must be at least two parts.
            // Otherwise substring or the index throws, which is caught and reported as missing.
            String[] split = string.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String str : split) {
                builder.append(str.substring(0, 2));
            }
            // With input "ab.cd.ef", this looks up class "a.a.a.cd.ef" and field "abcdef".
            Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2))
                    .getDeclaredField(builder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public IllegalArgumentException placeholderArgumentError() {
        return null;
    }

    protected BigDecimal placeholderDecimal() {
        return null;
    }

    protected LongBuffer placeholderLongBuffer() {
        return null;
    }
}
