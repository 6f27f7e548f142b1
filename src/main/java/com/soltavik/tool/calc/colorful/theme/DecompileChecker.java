package com.soltavik.tool.calc.colorful.theme;

import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * DecompileChecker
 *
 * <p>Builds a class and field name from the first two letters of each part of a dotted name
 * and reports whether looking them up by reflection fails.
 */
public class DecompileChecker {
    
    protected LongBuffer getLongBuffer() {
        return null;
    }
    
    /**
     * Returns false only if both the class and the field lookups succeed. Any exception returns
     * true.
     */
    public boolean isObfuscated(String className) {
        try {
            // Every dotted part must have at least two characters, and there must be at least two
            // parts. Otherwise substring or the array index throws, and the method returns true.
            String[] split = className.split("\\.");
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : split) {
                // For example, "ab.cd.ef" gives the field name "abcdef".
                stringBuilder.append(s.substring(0, 2));
            }
            // The class name is built from the first two letters of the last two parts, so
            // "ab.cd.ef" gives "a.a.a.cd.ef".
            Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2))
                    .getDeclaredField(stringBuilder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public IllegalArgumentException getArgumentError() {
        return null;
    }

    protected BigDecimal getDecimal() {
        return null;
    }
}
