/*
 * Supplies captions for the clear key and the five custom function keys. The custom captions are
 * not fixed: each lookup reads the matching stored preference through AppSettings and passes it
 * through HtmlUtils.fromHtml, so a changed setting shows up on the next call. Ids it does not
 * handle get null.
 */
package casio.ui.keyactions;

import android.content.Context;

import casio.settings.AppSettings;
import casio.util.HtmlUtils;
import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;

import java.nio.ShortBuffer;
import com.soltavik.tool.calc.colorful.R;

public class ButtonInfoSource implements ButtonProvider {
    protected ShortBuffer error;
    protected StackOverflowError strings;
    private Byte flag;
    /**
     * Settings store that getButton reads for the custom captions.
     */
    private AppSettings ids;
    private NullPointerException pending;

    public ButtonInfoSource(Context context) {
        this.ids = new AppSettings(context);
    }

    @Override
    public ButtonLabel getButton(int buttonId) {
        switch (buttonId) {
            case R.id.btn_clear:
                ButtonLabel label11 = new ButtonLabel(R.string.key_clear, false);
                return label11;
            case R.id.btn_custom_f1:
                ButtonLabel label10 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(R.string.pref_key_custom_f1, "")), false);
                return label10;
            case R.id.btn_custom_f2:
                ButtonLabel label9 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(R.string.pref_key_custom_f2, "")), false);
                return label9;
            case R.id.btn_custom_f3:
                ButtonLabel label8 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(R.string.pref_key_custom_f3, "")), false);
                return label8;
            case R.id.btn_m_plus:
                // btn_m_plus reads the custom_f4 preference, the same pairing CommandResolver
                // uses, so it acts as the fourth custom key.
                ButtonLabel label7 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(R.string.pref_key_custom_f4, "")), false);
                return label7;
            case R.id.btn_custom_f5:
                ButtonLabel label6 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(R.string.pref_key_custom_f5, "")), false);
                return label6;
            default:
                // There is no fallback to another provider: unknown ids yield null, so callers
                // must handle that.
                return null;
        }
    }

    public SecurityException createSecurityException() {
        return null;
    }
}
