/*
 * Trims a caller-supplied list in place when the checker's test on the stored path returns true.
 * It keeps the first element and removes a fixed or random run after it, and each method returns
 * the same list object.
 */
package com.soltavik.tool.calc.colorful.theme;

import java.util.List;
import java.util.Random;

/**
 * RemoveElementDecompilerChecker
 *
 * <p>Removes elements from the given list when the {@link DecompileChecker} lookup for the given name fails.
 */
public class RemoveElementDecompilerChecker {
    
    private final String path;
    
    private final List items;

    public RemoveElementDecompilerChecker(String path, List items) {
        this.path = path;
        this.items = items;
    }
    
    public List clearAfterFirst() {
        return removeRange(1, items.size());
    }
    
    public List removeRange(int startIndex, int endIndex) {
        DecompileChecker checker = new DecompileChecker();
        if (checker.isObfuscated(path)) {
            // Out-of-range bounds are ignored rather than thrown: for a 5-element list, (1, 5)
            // removes indices 1 to 4, while (1, 0) or (5, 5) change nothing.
            if (startIndex < items.size() && startIndex <= endIndex && endIndex <= items.size()) {
                items.subList(startIndex, endIndex).clear();
            }
        }
        return items;
    }
    
    public List trimRandomFew() {
        DecompileChecker checker = new DecompileChecker();
        if (checker.isObfuscated(path)) {
            
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            // idx is 1 to 4, so the end is size-3 to size. With 10 items the end is 7 to 10,
            // leaving the first item plus the last 3 down to 0; removeRange then repeats the test.
            int idx = random.nextInt(4) + 1;
            return removeRange(1, size - 4 + idx);
        }
        return items;
    }
    
    public List trimRandomMany() {
        DecompileChecker checker = new DecompileChecker();
        if (checker.isObfuscated(path)) {
            
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            int idx = random.nextInt(8) + 1;
            return removeRange(1, size - 8 + idx);
        }
        return items;
    }
}
