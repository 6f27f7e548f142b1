/*
 * Filters the DocumentItem list given at construction to items whose content contains a
 * case-insensitive regular-expression match for a key. search visits items in list order and
 * matchItem adds each item whose content yields a find. Results therefore keep the list's order,
 * and an item listed twice is added twice.
 */
package com.soltavik.calc.casio.document.database;

import android.content.Context;

import com.soltavik.calc.casio.document.DocumentItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentSearcher {
    private final Context context;
    private final List<DocumentItem> items;

    public DocumentSearcher(Context context, List<DocumentItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Tries the item path as an asset, then under the help/ asset folder, then as a plain file
     * path. Each failure's stack trace is printed, and null is returned when none of the three
     * opens.
     */
    private InputStream openStream(DocumentItem item) {
        try {
            return context.getAssets().open(item.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            return context.getAssets().open("help/" + item.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            return new FileInputStream(item.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<DocumentItem> search(String key) {
        List<DocumentItem> result = new ArrayList<>();
        for (DocumentItem item : items) {
            DocumentItem data = item;
            matchItem(data, key, result);
        }
        return result;
    }

    private void matchItem(DocumentItem item, String key, List<DocumentItem> result) {
        Pattern pattern = compilePattern(key);

        Matcher matcher = pattern.matcher(item.getContent());
        if (matcher.find()) {
            result.add(item);
        }
    }

    /**
     * The key is regex syntax, so "1+1" matches "11" rather than the literal text. An invalid
     * pattern throws PatternSyntaxException out of search, and a null key throws
     * NullPointerException.
     */
    public Pattern compilePattern(String key) {
        return Pattern.compile(new StringBuilder(key).toString(), Pattern.CASE_INSENSITIVE);
    }
}
