/*
 * A fixed table of editor colour sets. Each set pairs a name with text and background colours and
 * a DecorationStyle holding one bar colour. find matches the stored name with case-sensitive
 * equals and falls back to the first entry, so an unknown or misspelt setting still yields a
 * usable theme.
 */
package com.soltavik.ide.editor.theme.model;

import android.graphics.Color;

/**
 * Colours of the code editor: its text, its background and the decoration bars beside the input
 * and the output. The themes are found by the name that the editor's settings keep.
 */
public class EditorTheme {
    /**
     * Order matters, because index 0 is the fallback in find. The constructor is package-private,
     * so new themes are added here.
     */
    public static final EditorTheme[] THEMES = {
            new EditorTheme("Default", Color.BLACK, Color.WHITE, Color.LTGRAY),
            new EditorTheme("Dark", Color.WHITE, 0xFF263238, 0xFF546E7A),
    };
    private final String name;
    private final int textColor;
    private final int backgroundColor;
    private final DecorationStyle decorationStyle;

    EditorTheme(String name, int textColor, int backgroundColor, int decorationColor) {
        this.name = name;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.decorationStyle = new DecorationStyle(decorationColor);
    }

    /**
     * The theme of that name; an unknown name gives the first theme.
     */
    public static EditorTheme find(String name) {
        for (EditorTheme theme : THEMES) {
            // equals is called on the theme's name, so a null name never matches and falls through
            // to THEMES[0].
            if (theme.name.equals(name)) return theme;
        }
        return THEMES[0];
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public DecorationStyle getDecorationStyle() {
        return decorationStyle;
    }

    public static class DecorationStyle {
        private final int color;

        DecorationStyle(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
