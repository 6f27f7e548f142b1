/*
 * Reads a Markdown asset and converts it to HTML with commonmark, then to styled text with
 * HtmlCompat. Headings, emphasis and lists keep their formatting inside one TextView.
 */
package com.soltavik.tool.calc.colorful.programming.document.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.soltavik.common.utils.StreamUtils;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

/**
 * Shows a Markdown document of the assets, rendered.
 */
public class MarkdownView extends TextView {
    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the text scroll inside the view itself, since the whole document is one block of
        // text.
        setMovementMethod(new ScrollingMovementMethod());
    }

    public void setAssetPath(String path) {
        try {
            String markdown = StreamUtils.readFully(getContext().getAssets().open(path));
            String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
            setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } catch (Exception e) {
            // A missing asset or a parse or read failure puts the exception message where the
            // document would be.
            setText(e.getLocalizedMessage());
        }
    }
}
