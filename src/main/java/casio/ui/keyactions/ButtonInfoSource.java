package casio.ui.keyactions;

import android.content.Context;

import casio.settings.AppSettings;
import casio.util.HtmlUtils;
import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;

import java.nio.ShortBuffer;

/**
 * Supplies tab captions from the same settings keys CommandResolver reads, so a tab's label and
 * its command follow one saved choice.
 */
public class ButtonInfoSource implements ButtonProvider {
    protected ShortBuffer error;
    protected StackOverflowError strings;
    private Byte flag;
    private AppSettings ids;
    private NullPointerException pending;

    public ButtonInfoSource(Context context) {
        this.ids = new AppSettings(context);
    }

    @Override
    public ButtonLabel getButton(int buttonId) {
        switch (buttonId) {
            case 2131362102:
                ButtonLabel label11 = new ButtonLabel(2131887508, false);
                return label11;
            case 2131362149:
                // The saved text is parsed as HTML, so markup in it is rendered in the caption.
                ButtonLabel label10 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(2131887944, "")), false);
                return label10;
            case 2131362189:
                ButtonLabel label9 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(2131887945, "")), false);
                return label9;
            case 2131362190:
                ButtonLabel label8 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(2131887946, "")), false);
                return label8;
            case 2131362191:
                ButtonLabel label7 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(2131887947, "")), false);
                return label7;
            case 2131362192:
                ButtonLabel label6 = new ButtonLabel(HtmlUtils.fromHtml(this.ids.getStringResPref(2131887948, "")), false);
                return label6;
            // Unlisted ids get null; there is no fallback provider.
            default:
                return null;
        }
    }

    public SecurityException createSecurityException() {
        return null;
    }
}
