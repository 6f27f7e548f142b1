/*
 * Turns an XML help document held in a string into a vertical LinearLayout of Android views, one
 * view per recognised child element. parseToLayout parses the string with DOM, takes the first
 * document element and hands each direct child element to createNode, which picks a builder by tag
 * name: text, title, display or latex. Title and text builders collapse whitespace and apply
 * background and textColor attributes. The text builder also bolds double-asterisk runs and turns
 * backtick segments into icon or text button spans. The display builder parses an expr child into
 * an Expression, then formats or evaluates it for an OutputView.
 */
package com.soltavik.calc.casio.document.parser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.calculation.base.NumberBase;
import core.calculation.config.EvaluateConfig;
import core.calculation.config.EvaluateMode;
import core.calculation.evaluator.Evaluator;
import core.calculation.format.DecimalFormatType;
import core.calculation.result.EvaluationResult;
import core.calculation.result.ExpressionFormatter;
import core.expression.model.Expression;
import core.parser.ExpressionParser;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.document.span.DocumentDecimalFormatSetting;
import com.soltavik.calc.casio.document.span.HtmlSpanCreator;
import com.soltavik.calc.casio.document.span.ImageButtonSpan;
import com.soltavik.calc.casio.document.span.TextButtonSpan;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.common.utils.DLog;
import com.soltavik.common.utils.ThemeUtils;

import io.github.kexanie.library.MathView;

import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDocumentParserImpl implements IXmlDocumentParser {
    private static final String TAG = "XmlDocumentParserImpl";
    /**
     * Non-greedy, so "press `AC` then `=`" yields two matches with group 1 "AC" and "=", not one
     * match spanning both.
     */
    public static final Pattern CODE_PATTERN = Pattern.compile("`(.*?)`");
    private final Context context;

    public XmlDocumentParserImpl(Context context) {
        this.context = context;
    }

    /**
     * Tag names are case-sensitive; any other tag gives null, and parseToLayout leaves nulls out
     * of the layout.
     */
    private View createNode(Element element) {
        switch (element.getNodeName()) {
            case "text":
                return createTextNode2(element);
            case "title":
                return createTitleNode2(element);
            case "display":
                return createDisplayNode(element);
            case "latex":
                return createLatexNode(element);
        }
        return null;
    }

    /**
     * DOM getAttribute returns an empty string for a missing attribute, hence the isEmpty checks.
     * Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
     * otherwise, which title and text builders do not catch. textColor is applied only when the
     * view is a TextView.
     */
    private void applyAttributes(View root, Element element) {
        if (element.hasAttributes()) {
            String background = element.getAttribute("background");
            if (!TextUtils.isEmpty(background)) {
                root.setBackgroundColor(Color.parseColor(background));
            }

            String textColor = element.getAttribute("textColor");
            if (!TextUtils.isEmpty(textColor) && root instanceof TextView) {
                ((TextView) root).setTextColor(Color.parseColor(textColor));
            }
        }
    }

    /**
     * The $$ delimiters make MathView render the content as display-mode TeX, e.g. "x^2" becomes
     * "$$x^2$$". Inflating with a null parent leaves the layout params to the LinearLayout it is
     * added to.
     */
    private View createLatexNode(Element element) {
        MathView root = (MathView) LayoutInflater.from(context)
                .inflate(R.layout.list_item_document_latex, null);
        root.setText("$$" + element.getTextContent() + "$$");
        return root;
    }

    /**
     * HtmlSpanCreator spans are applied first, then every **...** pair is replaced by its inner
     * text in bold. For "a **b** c" the match covers offsets 2 to 7, and "b" (offsets 4 to 6)
     * replaces it, giving "a b c".
     */
    private SpannableStringBuilder applyBoldSpans(String text) {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        new HtmlSpanCreator().applySpans(result);
        Pattern pattern = Pattern.compile("\\*\\*(.*?)\\*\\*");

        // each replacement changes the text, so matching restarts from the beginning
        Matcher matcher = pattern.matcher(result);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // The 2 on each side strips the two asterisks of each marker; "****" gives an empty
            // inner text and simply disappears.
            SpannableString highlightText = new SpannableString(result.subSequence(start + 2, end - 2));
            highlightText.setSpan(new StyleSpan(Typeface.BOLD), 0, highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replacing with a SpannableString keeps its bold span in the builder. Each pass
            // removes four characters, so the loop ends once no pair remains.
            result.replace(start, end, highlightText);

            matcher = pattern.matcher(result);
        }
        return result;
    }

    /**
     * Returns null when anything in the try fails, so a bad display element is dropped rather than
     * stopping the whole document.
     */
    private View createDisplayNode(Element element) {
        View layout = LayoutInflater.from(context).inflate(R.layout.list_item_document_display,
                null);
        OutputView display = layout.findViewById(R.id.display_output);
        TextView status = layout.findViewById(R.id.txt_status);

        try {
            String statusText = element.getAttribute("status");
            if (!TextUtils.isEmpty(statusText)) {
                status.setText(statusText);
            } else {
                // With no status attribute the whole status container is hidden, not just its
                // text.
                layout.findViewById(R.id.container_status).setVisibility(View.GONE);
            }

            // getElementsByTagName searches all descendants, and only the first expr is used. If
            // there is none, the null dereference below lands in the catch.
            Element xmlElement = (Element) element.getElementsByTagName("expr").item(0);
            String baseStr = element.getAttribute("base");  //base
            String parseStr = element.getAttribute("parse");  //need parse
            String decimalFormatStr = element.getAttribute("decimal_format");  //decimal format
            String calculateStr = element.getAttribute("calculate");  //calculate
            String outputType = element.getAttribute("output_type");  //output type

            // parseBoolean is true only for "true" in any letter case; anything else, or absence,
            // leaves false.
            boolean parse = false;
            if (!TextUtils.isEmpty(parseStr)) {
                parse = Boolean.parseBoolean(parseStr);
            }

            // valueOf needs the exact enum constant name, so a wrong base name throws and the node
            // is dropped.
            NumberBase base = NumberBase.DECIMAL;
            if (!TextUtils.isEmpty(baseStr)) {
                base = NumberBase.valueOf(baseStr);
            }

            Expression bigExpression = ExpressionParser.parse(xmlElement.getTextContent(), base, parse);
            // A setting with a null format serves the output conversions when no decimal_format is
            // given.
            DocumentDecimalFormatSetting setting = new DocumentDecimalFormatSetting(null);

            // decimal_format takes precedence: the parsed expression is shown formatted, and
            // calculate and output_type are ignored.
            if (!TextUtils.isEmpty(decimalFormatStr)) {
                DecimalFormatType decimalFormat = DecimalFormatType.valueOf(decimalFormatStr);
                setting = new DocumentDecimalFormatSetting(decimalFormat);

                ExpressionFormatter numberDisplay = new ExpressionFormatter(bigExpression);
                display.setExpression(numberDisplay.format(setting));
            } else {
                boolean calculate = false;
                if (!TextUtils.isEmpty(calculateStr)) {
                    calculate = Boolean.parseBoolean(calculateStr);
                }
                if (calculate) {
                    EvaluateConfig formatSettings = EvaluateConfig.fromContext(context);
                    // The settings built from the context are overridden to exact and symbolic
                    // before evaluating, whatever they held.
                    formatSettings.setExactResult(true);
                    formatSettings.setEvaluateMode(EvaluateMode.SYMBOLIC);
                    EvaluationResult eval = Evaluator.evaluate(bigExpression, formatSettings);
                    // output_type picks a conversion of the result by exact, case-sensitive name.
                    // A missing or unknown value shows the evaluator's own expression.
                    if (!TextUtils.isEmpty(outputType)) {
                        switch (outputType) {
                            case "decimal":
                                bigExpression = eval.toDecimal(setting, formatSettings).toExpression(setting);
                                break;
                            case "repeated_decimal":
                                bigExpression = eval.toRepeatedDecimal(setting, formatSettings).toExpression(setting);
                                break;
                            case "fraction":
                                bigExpression = eval.toFraction(setting, formatSettings).toExpression(setting);
                                break;
                            case "mixed_fraction":
                                bigExpression = eval.toMixedFraction(setting, formatSettings).toExpression(setting);
                                break;
                            case "dms":
                                bigExpression = eval.toDms(setting, formatSettings).toExpression(setting);
                                break;
                            case "polar":
                                bigExpression = eval.toPolar(setting, formatSettings).toExpression(setting);
                                break;
                            default:
                                bigExpression = eval.getExpression();
                                break;
                        }
                    } else {
                        bigExpression = eval.getExpression();
                    }
                }

                // When calculate is false or absent, bigExpression is still the unevaluated parse
                // result.
                display.setExpression(bigExpression);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return layout;
    }

    private View createTitleNode2(Element item) {
        if (DLog.DEBUG) DLog.d(TAG, "createTitleNode() called with: item = [" + item + "]");
        // Trimming and collapsing whitespace runs turns "  Basic\n   Usage " into "Basic Usage".
        // setAllCaps then shows it in upper case without changing the text.
        String title = item.getTextContent().trim().replaceAll("\\s+", " ");
        SpannableString text = new SpannableString(title);
        TextView titleView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.list_item_document_title, null);
        titleView.setAllCaps(true);
        titleView.setText(text);
        applyAttributes(titleView, item);
        return titleView;
    }

    private View createTextNode2(Element item) {
        if (DLog.DEBUG) DLog.d(TAG, "createTextNode() called with: item = [" + item.getTextContent() + "]");

        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.list_item_document_text, null);
        // Whitespace, including newlines from the XML, is collapsed before bold processing. This
        // lets the non-DOTALL ** pattern match markers that were split across lines in the source.
        SpannableStringBuilder processed = applyBoldSpans(item.getTextContent().trim()
                .replaceAll("\\s+", " "));

        int accentColor = ThemeUtils.getColor(context, 1);
        // Unlike the bold loop, this loop only adds spans and never changes the text, so one
        // matcher stays valid. Each span covers the whole match, backticks included.
        Matcher replacer = CODE_PATTERN.matcher(processed);
        while (replacer.find()) {
            int start = replacer.start();
            int end = replacer.end();
            String content = replacer.group(1);
            // Icon branch: names after the R.drawable. prefix are looked up by name, and two of
            // the arrow words map to fixed drawables. Any failure during lookup, including an
            // unknown name, falls back to the copy icon in the catch.
            if (content.startsWith("R.drawable.")
                    || content.equals("right")
                    || content.equals("down")
                    || content.equals("left")) {
                try {
                    int id;
                    switch (content) {
                        case "right":
                            id = R.drawable.ic_arrow_forward_black_24dp;
                            break;
                        case "down":
                            id = R.drawable.ic_keyboard_arrow_down_black_24dp;
                            break;
                        default:
                            id = context.getResources().getIdentifier(content.substring("R.drawable.".length()),
                                    "drawable", context.getPackageName());
                            break;
                    }
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(context, id);
                    if (drawable != null) {

                        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
                        // ascent is negative, so descent minus ascent is the line height in
                        // pixels. The icon is sized to that height.
                        int cacheHeight = fontMetricsInt.descent - fontMetricsInt.ascent;

                        // SRC_ATOP tints the icon's opaque pixels with the view's text colour,
                        // read before applyAttributes runs.
                        drawable.setColorFilter(view.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                        // Width keeps the aspect ratio. A 48x24 drawable on a 30-pixel line gets
                        // 48/24*30 = 60 by 30.
                        drawable.setBounds(0, 0, (int) ((float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() * cacheHeight), cacheHeight);
                        processed.setSpan(new ImageButtonSpan(drawable, accentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // A null drawable is thrown so that it reaches the same copy-icon fallback
                        // as a failed lookup.
                        throw new RuntimeException();
                    }
                } catch (Exception ignored) {
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.ic_action_content_copy);
                    drawable.setColorFilter(view.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    // The fallback icon keeps its intrinsic size rather than the line-height
                    // scaling used above.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    processed.setSpan(new ImageButtonSpan(drawable, accentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Any other backtick content becomes a bold text button in the theme accent
                // colour.
                processed.setSpan(new TextButtonSpan(accentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                processed.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(processed);
        // Attributes are applied after setText, so a textColor attribute overrides the layout's
        // text colour for the whole text.
        applyAttributes(view, item);
        return view;
    }

    @Override
    public View parseToView(String input) throws IOException, ParserConfigurationException, SAXException {
        return parseToLayout(input);
    }

    /**
     * Throws SAXException for malformed XML and IOException from the reader. Both propagate to the
     * caller, unlike failures inside display nodes.
     */
    public LinearLayout parseToLayout(String input) throws IOException, ParserConfigurationException, SAXException {
        StringReader r = new StringReader(input);
        InputSource is = new InputSource(r);
        is.setEncoding("UTF-8");
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document document = dBuilder.parse(is);
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.VERTICAL);
        result.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the first document element anywhere in the tree is used. Without one, item(0) is
        // null and the next line throws NullPointerException.
        NodeList nodeList = document.getElementsByTagName("document");
        Element root = (Element) nodeList.item(0);
        // Only direct children are visited, in document order. Text and comment nodes between
        // elements fail the instanceof check and are skipped.
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node instanceof Element) {
                View view = createNode((Element) node);
                // Null views from unknown tags or failed display nodes are left out, so the layout
                // can have fewer views than child elements.
                if (view != null) {
                    result.addView(view);
                }
            }
        }
        if (DLog.DEBUG)
            DLog.d(TAG, "parse() returned: " + result);
        return result;
    }

}
