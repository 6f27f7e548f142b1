/*
 * Supplies the key captions for this function screen. For a fixed set of button ids it builds a
 * ButtonLabel from three string resources. Every other id falls through to the inherited
 * KeyboardLabelProvider lookup. Two ids are answered by asking the parent for a different key's
 * label.
 */
package casio.b.f.f.actions;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonLabel;
import casio.b.f.f.keyboard.KeyboardLabelProvider;
import com.soltavik.tool.calc.colorful.R;

public class FunctionLabels extends KeyboardLabelProvider {
    public StringBuilder buffer;

    public FunctionLabels(BaseKeyboardFragment activity) {
        super(activity);
    }

    @Override
    public ButtonLabel getButton(int buttonId) {
        switch(buttonId) {
            case R.id.btn_ans:
                return new ButtonLabel(R.string.key_ans, R.string.key_open_bracket_shift, R.string.key_ans_alpha);
            case R.id.btn_calc:
                // Only the first caption is set here; the other two slots get empty strings.
                return new ButtonLabel(R.string.key_calc_3, "", "");
            case R.id.btn_close_bracket:
                return new ButtonLabel(R.string.key_close_bracket, R.string.key_close_bracket_shift, R.string.key_s_to_d_alpha);
            case R.id.btn_integral:
                // A call to super.getButton skips this override, so btn_integral shows the
                // parent's label for btn_calc, not the key_calc_3 label built two cases earlier.
                return super.getButton(R.id.btn_calc);
            case R.id.btn_eng:
                return new ButtonLabel(R.string.key_eng, R.string.key_negative_shift, R.string.key_eng_shift);
            case R.id.btn_hyp:
                return new ButtonLabel(R.string.key_reciprocal, R.string.key_reciprocal_shift, R.string.key_hyp_alpha);
            case R.id.btn_log:
                return new ButtonLabel(R.string.key_log_base, R.string.key_log_shift, R.string.key_log_alpha);
            case R.id.btn_log_base:
                return new ButtonLabel(R.string.key_close_bracket_alpha, R.string.key_log_base_shift, R.string.key_log_base_alpha);
            case R.id.btn_negative:
                return new ButtonLabel(R.string.key_negative, R.string.key_log, R.string.key_negative_alpha);
            case R.id.btn_open_bracket:
                return new ButtonLabel(R.string.key_open_bracket, R.string.key_hyp_shift, R.string.key_close_bracket_alpha);
            case R.id.btn_recall:
                return new ButtonLabel(R.string.key_recall_shift, R.string.key_recall, R.string.key_recall_alpha);
            case R.id.btn_reciprocal:
                // In the same way, btn_reciprocal gets the parent's label for btn_integral, while
                // btn_hyp above is given the key_reciprocal captions.
                return super.getButton(R.id.btn_integral);
            case R.id.btn_s_to_d:
                return new ButtonLabel(R.string.key_s_to_d, R.string.key_s_to_d_shift, R.string.key_s_to_d_alpha_2);
            default:
                return super.getButton(buttonId);
        }
    }

    private ArrayStoreException createArrayStoreException() {
        return null;
    }
}
