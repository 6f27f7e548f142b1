/*
 * Maps a keyboard button resource id to a ButtonLabel built from string or drawable resource ids,
 * for the keyboard owned by the fragment given to the constructor. getButton is one switch that
 * builds a new label on every call: most keys get one, two or three ids, and where three are given
 * they follow the main, _shift and _alpha resource naming. Two keys depend on runtime state read
 * through the fragment: the clear key gains a second label only when the license check and the
 * mode-hint setting both pass, and the divide key picks its main label from the fraction separator
 * setting. The two page keys use inline italic HTML text instead of resources, and ids not handled
 * yield null.
 */
package casio.b.f.f.keyboard;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;
import casio.util.HtmlUtils;

import com.soltavik.common.premium.LicenseChecker;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.Writer;
import com.soltavik.tool.calc.colorful.R;

/**
 * Returns the labels shown on the keyboard buttons, looked up by button id.
 */

public class KeyboardLabelProvider implements ButtonProvider {
    private static final String TAG = "KeyboardLabelProvider";

    /**
     * Keeps the fragment that getButton later asks for its context and settings; only the clear
     * and divide cases use it, so a null fragment fails only when those two ids are looked up.
     */
    public KeyboardLabelProvider(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    private InvalidObjectException placeholderError()
    {
        return null;
    }
    
    private Number placeholderNumber()
    {
        return null;
    }
    
    public DataInputStream getStream()
    {
		return null;
    }
    
    public IllegalMonitorStateException failure;
    private Short code;
    private Writer writer;
    /**
     * Source of context and settings for the state-dependent labels, assigned only in the
     * constructor.
     */
    private BaseKeyboardFragment fragment;

    /**
    * Given a button id, returns the label to show on that button.
    *
    * @param buttonResId a button id
    * @return the label for the button, or null if the button has none
    */
    @Override
    public ButtonLabel getButton(int buttonResId) {
        // One resource id shared by two keys: it is the main label of the equals key and the third
        // label of the calc key, so both show the same text and changing it here changes both.
        Integer lock = R.string.key_equals;
        // Ids that share a case, such as the two alpha ids or the two shift ids, fall through to
        // the same return and get equal labels.
        switch (buttonResId) {
            case R.id.btn_add:
                return new ButtonLabel(Integer.valueOf(R.string.key_add), Integer.valueOf(R.string.key_add_shift),
                        Integer.valueOf(R.string.key_add_alpha));
            case R.id.btn_alpha:
            case R.id.btn_alpha2:
                return new ButtonLabel(Integer.valueOf(R.string.key_alpha));
            case R.id.btn_ans:
                // A null in the middle slot leaves the shift position empty while still supplying
                // the third label; the nine key uses the same placement.
                return new ButtonLabel(Integer.valueOf(R.string.key_ans), null, Integer.valueOf(R.string.key_ans_alpha));
            case R.id.btn_calc:
                // Third label here is the equals key's main text, taken from the shared id above
                // rather than a calc-specific resource.
                return new ButtonLabel(Integer.valueOf(R.string.key_calc), Integer.valueOf(R.string.key_calc_shift), lock);
            case R.id.btn_clear:
                // Example: licensed with the hint setting on gives key_clear plus key_clear_shift
                // and a null third label; licensed with the setting off, or not licensed, gives
                // the one-label form. Because && short-circuits, getSettings() is not called when
                // the license check fails.
                ButtonLabel modeLabel;
                // The extra label is only shown for licensed users with the setting enabled
                if (LicenseChecker.isLicensed(fragment.getContext()) && fragment.getSettings().isShowModeHint()) {
                    modeLabel = new ButtonLabel(Integer.valueOf(R.string.key_clear), Integer.valueOf(R.string.key_clear_shift), null);
                } else {
                    modeLabel = new ButtonLabel(Integer.valueOf(R.string.key_clear));
                }
                return modeLabel;
            case R.id.btn_close_bracket:
                return new ButtonLabel(Integer.valueOf(R.string.key_close_bracket), Integer.valueOf(R.string.key_close_bracket_shift),
                        Integer.valueOf(R.string.key_close_bracket_alpha));
            case R.id.btn_cos:
                return new ButtonLabel(Integer.valueOf(R.string.key_cos), Integer.valueOf(R.string.key_cos_shift),
                        Integer.valueOf(R.string.key_cos_alpha));
            case R.id.btn_decimal_point:
                return new ButtonLabel(Integer.valueOf(R.string.key_decimal_point), Integer.valueOf(R.string.key_decimal_point_shift),
                        Integer.valueOf(R.string.key_decimal_point_alpha));
            case R.id.btn_integral:
                return new ButtonLabel(Integer.valueOf(R.string.key_integral), Integer.valueOf(R.string.key_integral_shift),
                        Integer.valueOf(R.string.key_integral_alpha));
            case R.id.btn_degree:
                return new ButtonLabel(Integer.valueOf(R.string.key_degree), Integer.valueOf(R.string.key_degree_shift),
                        Integer.valueOf(R.string.key_degree_alpha));
            case R.id.btn_delete:
                return new ButtonLabel(Integer.valueOf(R.string.key_delete));
            case R.id.btn_divide:
                // The separator is read on every call, so changing the setting changes the label
                // the next time labels are fetched; a null separator would throw here because
                // equals is called on it.
                String sign = fragment.getSettings().getFractionSeparator();
                // Example: separator "/" selects key_divide, while any other string, such as ":",
                // selects key_divide_2; the shift and alpha labels are the same in both branches,
                // so only the main label changes.
                if (sign.equals("/")) {
                    return new ButtonLabel(Integer.valueOf(R.string.key_divide), Integer.valueOf(R.string.key_divide_shift),
                            Integer.valueOf(R.string.key_divide_alpha));
                } else {
                    return new ButtonLabel(Integer.valueOf(R.string.key_divide_2), Integer.valueOf(R.string.key_divide_shift),
                            Integer.valueOf(R.string.key_divide_alpha));
                }
            case R.id.btn_down:
                return new ButtonLabel(Integer.valueOf(R.string.key_down));
            case R.id.btn_eight:
                // The eight, seven, six, five and four keys use the two-argument form with no
                // third label, whereas one, two and three pass an explicit null third label.
                return new ButtonLabel(Integer.valueOf(R.string.key_eight), Integer.valueOf(R.string.key_eight_shift));
            case R.id.btn_eng:
                return new ButtonLabel(Integer.valueOf(R.string.key_eng), Integer.valueOf(R.string.key_eng_shift),
                        Integer.valueOf(R.string.key_eng_alpha));
            case R.id.btn_equals:
                // Main label comes from the shared lock id rather than a direct R.string
                // reference, keeping it in step with the calc key's third label.
                return new ButtonLabel(lock, Integer.valueOf(R.string.key_equals_shift));
            case R.id.btn_exp10:
                return new ButtonLabel(Integer.valueOf(R.string.key_exp10), Integer.valueOf(R.string.key_exp10_shift),
                        Integer.valueOf(R.string.key_exp10_alpha));
            case R.id.btn_five:
                return new ButtonLabel(Integer.valueOf(R.string.key_five), Integer.valueOf(R.string.key_five_shift));
            case R.id.btn_four:
                return new ButtonLabel(Integer.valueOf(R.string.key_four), Integer.valueOf(R.string.key_four_shift));
            case R.id.btn_fraction:
                // Main label here is a drawable id, not a string id, so the first slot can hold
                // ids of either resource type; the sqrt and arrow keys do the same.
                return new ButtonLabel(Integer.valueOf(R.drawable.ic_fraction_key_full), Integer.valueOf(R.string.key_fraction_shift),
                        Integer.valueOf(R.string.key_fraction_alpha));
            case R.id.btn_hyp:
                return new ButtonLabel(Integer.valueOf(R.string.key_hyp), Integer.valueOf(R.string.key_hyp_shift),
                        Integer.valueOf(R.string.key_hyp_alpha));
            case R.id.btn_left:
                // Left and right arrows use drawable ids, while the up and down keys use string
                // ids.
                return new ButtonLabel(Integer.valueOf(R.drawable.ic_arrow_left));
            case R.id.btn_ln:
                return new ButtonLabel(Integer.valueOf(R.string.key_ln), Integer.valueOf(R.string.key_ln_shift),
                        Integer.valueOf(R.string.key_ln_alpha));
            case R.id.btn_log:
                return new ButtonLabel(Integer.valueOf(R.string.key_log), Integer.valueOf(R.string.key_log_shift),
                        Integer.valueOf(R.string.key_log_alpha));
            case R.id.btn_log_base:
                return new ButtonLabel(Integer.valueOf(R.string.key_log_base), Integer.valueOf(R.string.key_log_base_shift),
                        Integer.valueOf(R.string.key_log_base_alpha));
            case R.id.btn_m_plus:
                return new ButtonLabel(Integer.valueOf(R.string.key_m_plus), Integer.valueOf(R.string.key_m_plus_shift),
                        Integer.valueOf(R.string.key_m_plus_alpha));
            case R.id.btn_page_first:
                // Label text is built from inline HTML rather than a resource id, giving italic
                // text; the second-page key is built the same way.
                return new ButtonLabel(HtmlUtils.fromHtml("<i>1st</i>"));
            case R.id.btn_mode:
                return new ButtonLabel(Integer.valueOf(R.string.key_mode));
            case R.id.btn_multiply:
                return new ButtonLabel(Integer.valueOf(R.string.key_multiply), Integer.valueOf(R.string.key_multiply_shift),
                        Integer.valueOf(R.string.key_multiply_alpha));
            case R.id.btn_negative:
                return new ButtonLabel(Integer.valueOf(R.string.key_negative), Integer.valueOf(R.string.key_negative_shift),
                        Integer.valueOf(R.string.key_negative_alpha));
            case R.id.btn_nine:
                // Shift slot is null, so the nine key has a main and a third label but no shift
                // label.
                return new ButtonLabel(Integer.valueOf(R.string.key_nine), null, Integer.valueOf(R.string.key_nine_alpha));
            case R.id.btn_one:
                // The one key supplies main and shift labels and passes null for the third.
                return new ButtonLabel(Integer.valueOf(R.string.key_one), Integer.valueOf(R.string.key_one_shift), null);
            case R.id.btn_open_bracket:
                return new ButtonLabel(Integer.valueOf(R.string.key_open_bracket), Integer.valueOf(R.string.key_open_bracket_shift),
                        Integer.valueOf(R.string.key_open_bracket_alpha));
            case R.id.btn_power:
                return new ButtonLabel(Integer.valueOf(R.string.key_power), Integer.valueOf(R.string.key_power_shift),
                        Integer.valueOf(R.string.key_power_alpha));
            case R.id.btn_recall:
                return new ButtonLabel(Integer.valueOf(R.string.key_recall), Integer.valueOf(R.string.key_recall_shift),
                        Integer.valueOf(R.string.key_recall_alpha));
            case R.id.btn_reciprocal:
                // The reciprocal key, like sqrt below, supplies main and shift labels and an
                // explicit null third.
                return new ButtonLabel(Integer.valueOf(R.string.key_reciprocal), Integer.valueOf(R.string.key_reciprocal_shift), null);
            case R.id.btn_right:
                return new ButtonLabel(Integer.valueOf(R.drawable.ic_arrow_right));
            case R.id.btn_s_to_d:
                return new ButtonLabel(Integer.valueOf(R.string.key_s_to_d), Integer.valueOf(R.string.key_s_to_d_shift),
                        Integer.valueOf(R.string.key_s_to_d_alpha));
            case R.id.btn_page_second:
                return new ButtonLabel(HtmlUtils.fromHtml("<i>2nd</i>"));
            case R.id.btn_seven:
                return new ButtonLabel(Integer.valueOf(R.string.key_seven), Integer.valueOf(R.string.key_seven_shift));
            case R.id.btn_shift:
            case R.id.btn_shift2:
                return new ButtonLabel(Integer.valueOf(R.string.key_shift));
            case R.id.btn_sin:
                return new ButtonLabel(Integer.valueOf(R.string.key_sin), Integer.valueOf(R.string.key_sin_shift),
                        Integer.valueOf(R.string.key_sin_alpha));
            case R.id.btn_six:
                return new ButtonLabel(Integer.valueOf(R.string.key_six), Integer.valueOf(R.string.key_six_shift));
            case R.id.btn_sqrt:
                // Main label is a drawable id while the shift label is a string id, showing the
                // slots are filled independently.
                return new ButtonLabel(Integer.valueOf(R.drawable.ic_sqrt_key), Integer.valueOf(R.string.key_sqrt_shift), null);
            case R.id.btn_square:
                return new ButtonLabel(Integer.valueOf(R.string.key_square), Integer.valueOf(R.string.key_square_shift),
                        Integer.valueOf(R.string.key_square_alpha));
            case R.id.btn_subtract:
                return new ButtonLabel(Integer.valueOf(R.string.key_subtract), Integer.valueOf(R.string.key_subtract_shift),
                        Integer.valueOf(R.string.key_subtract_alpha));
            case R.id.btn_tan:
                return new ButtonLabel(Integer.valueOf(R.string.key_tan), Integer.valueOf(R.string.key_tan_shift),
                        Integer.valueOf(R.string.key_tan_alpha));
            case R.id.btn_three:
                return new ButtonLabel(Integer.valueOf(R.string.key_three), Integer.valueOf(R.string.key_three_shift), null);
            case R.id.btn_two:
                return new ButtonLabel(Integer.valueOf(R.string.key_two), Integer.valueOf(R.string.key_two_shift), null);
            case R.id.btn_up:
                return new ButtonLabel(Integer.valueOf(R.string.key_up));
            case R.id.btn_zero:
                return new ButtonLabel(Integer.valueOf(R.string.key_zero), Integer.valueOf(R.string.key_zero_shift),
                        Integer.valueOf(R.string.key_zero_alpha));

            // Any id not listed, including ids of buttons from other layouts, returns null, so
            // callers must expect a missing label.
            default:
                return null;

        }

    }
}
