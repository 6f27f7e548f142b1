package io.github.kexanie.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the MathView library (io.github.kexanie.library.MathView), which is not served: a
 * WebView that shows the TeX text it is given. The library typesets the TeX with MathJax/KaTeX
 * loaded into the page; this stand-in has no typesetting engine and shows the TeX source as text.
 * Only the members the app calls are here.
 */
public class MathView extends WebView {
    private String text = "";

    public MathView(Context context, AttributeSet attrs) {
        // The text and engine attributes from layout XML are ignored here, so the view starts
        // empty; the library reads both.
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    public String getText() {
        return text;
    }

    /** Sets the TeX text and shows it in the page. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        String html = "<html><body style=\"margin:0;padding:4px\"><div style=\"white-space:nowrap;font-family:serif\">"
                + TextUtils.htmlEncode(this.text) + "</div></body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
