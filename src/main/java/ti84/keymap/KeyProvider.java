/*
 * Maps a keypad button's Android view id to the ButtonLabel it shows, for a calculator keyboard
 * with keys such as 2ND, ALPHA, MATH, APPS, PRGM, VARS and STAT. Each label is built from one to
 * three arguments that mix string resource ids, literal text, a drawable id and null. Ids without
 * a case get null back.
 */
package ti84.keymap;

import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;
import com.soltavik.tool.calc.colorful.R;

/**
 * Holds no state, and getButton builds a new ButtonLabel on every call, so each lookup returns a
 * distinct object.
 */
class KeyProvider implements ButtonProvider {

    @Override
    public ButtonLabel getButton(int buttonId) {
        // The case labels are R.id fields, so this switch compiles only where those ids are
        // compile-time constants. Two buttons sharing one id value would be a duplicate case and
        // fail to compile.
        switch (buttonId) {
            case R.id.btn_add:
                return new ButtonLabel(R.string.key_add, null, null);
            case R.id.btn_alpha:
                // Two-argument form: a string resource id first and literal text second, with the
                // third argument left out entirely rather than passed as null as on other keys.
                return new ButtonLabel(R.string.key_alpha, "A-LOCK");
            case R.id.btn_clear:
                return new ButtonLabel("CLEAR");
            case R.id.btn_close_bracket:
                return new ButtonLabel(R.string.key_close_bracket, R.string.key_close_bracket_shift_2, "l");
            case R.id.btn_comma:
                return new ButtonLabel(R.string.key_close_bracket_shift, R.string.key_comma_shift, "j");
            case R.id.btn_conv:
                return new ButtonLabel(R.string.key_eight_shift, R.string.key_seven_shift, "F4");
            case R.id.btn_cos:
                return new ButtonLabel(R.string.key_cos, R.string.key_cos_shift, "f");
            case R.id.btn_decimal_point:
                // All three arguments here are string resource ids. Other keys put literal strings
                // in the first, second or third slot, so several ButtonLabel constructor overloads
                // are in use.
                return new ButtonLabel(R.string.key_decimal_point,
                        R.string.key_eng_shift,
                        R.string.key_integral_alpha);
            case R.id.btn_delete:
                return new ButtonLabel("DEL");
            case R.id.btn_divide:
                return new ButtonLabel(R.string.key_divide_2, R.string.key_exp10_alpha, "m");
            case R.id.btn_down:
                return new ButtonLabel(R.string.key_down);
            case R.id.btn_eight:
                return new ButtonLabel(R.string.key_eight,
                        null,
                        "p");
            case R.id.btn_equals:
                return new ButtonLabel(R.string.key_equals_2, null, R.string.key_equals_alpha);
            // Keys one through six carry the literal second labels L1 to L6, while seven, eight
            // and nine pass null in that slot.
            case R.id.btn_five:
                return new ButtonLabel(R.string.key_five,
                        "L5",
                        "u");
            case R.id.btn_four:
                return new ButtonLabel(R.string.key_four,
                        "L4",
                        "t");
            case R.id.btn_graph:
                return new ButtonLabel("Graph");
            case R.id.btn_graph_y_equals:
                // The third slots of btn_graph_y_equals, btn_graph_window, btn_zoom and btn_conv
                // hold F1, F2, F3 and F4 respectively.
                return new ButtonLabel("Y=",
                        null,
                        "F1");
            case R.id.btn_graph_window:
                return new ButtonLabel("DRG",
                        null,
                        "F2");
            case R.id.btn_left:
                // The left and right arrows pass a drawable id where other keys pass a string id,
                // while up and down use string resources, so ButtonLabel receives both kinds of
                // resource as the same single int argument.
                return new ButtonLabel(R.drawable.ic_arrow_left);
            case R.id.btn_ln:
                return new ButtonLabel(R.string.key_ln,
                        R.string.key_ln_shift,
                        "s");
            case R.id.btn_log:
                return new ButtonLabel(R.string.key_log,
                        R.string.key_log_shift,
                        "n");
            case R.id.btn_multiply:
                return new ButtonLabel(R.string.key_multiply,
                        R.string.key_multiply_shift_2,
                        "r");
            case R.id.btn_negative:
                return new ButtonLabel(R.string.key_negative, R.string.key_ans);
            case R.id.btn_nine:
                return new ButtonLabel(R.string.key_nine,
                        null,
                        "q");
            case R.id.btn_one:
                return new ButtonLabel(R.string.key_one,
                        "L1",
                        "y");
            case R.id.btn_open_bracket:
                return new ButtonLabel(R.string.key_open_bracket, "{", "k");
            case R.id.btn_power:
                return new ButtonLabel("^",
                        R.string.key_exp10_shift,
                        "h");
            case R.id.btn_reciprocal:
                return new ButtonLabel(R.string.key_reciprocal,
                        "Matrix", "d");
            case R.id.btn_right:
                return new ButtonLabel(R.drawable.ic_arrow_right);
            case R.id.btn_seven:
                return new ButtonLabel(R.string.key_seven, null, "o");
            case R.id.btn_shift: // 2nd key
                return new ButtonLabel("2ND");
            case R.id.btn_sin:
                return new ButtonLabel(R.string.key_sin, R.string.key_sin_shift, "e");
            case R.id.btn_six:
                return new ButtonLabel(R.string.key_six,
                        "L6",
                        "v");
            case R.id.btn_square:
                return new ButtonLabel(R.string.key_square,
                        R.string.key_square_shift_2,
                        "i");
            case R.id.btn_sto:
                return new ButtonLabel(R.string.key_sto,
                        R.string.key_recall,
                        "x");
            case R.id.btn_subtract:
                return new ButtonLabel(R.string.key_subtract, R.string.key_subtract_shift_2, "w");
            case R.id.btn_tan:
                return new ButtonLabel(R.string.key_tan,
                        R.string.key_tan_shift,
                        "g");
            case R.id.btn_three:
                // Unlike the other digits, three is built with only two arguments, so no letter
                // follows L3.
                return new ButtonLabel(R.string.key_three, "L3");
            case R.id.btn_ti_apps:
                return new ButtonLabel("APPS", "Angle", "b");
            case R.id.btn_ti_xtn:
                return new ButtonLabel("xt\u03b8n", "Share");
            case R.id.btn_ti_math:
                // Across this switch, the literal single lowercase letters in the third slot cover
                // a to z exactly once each, starting with a here on MATH.
                return new ButtonLabel("MATH", "Test", "a");
            case R.id.btn_ti_mode:
                return new ButtonLabel("MODE", "Quit");
            case R.id.btn_ti_prgm:
                return new ButtonLabel("PRGM", null, "c");
            case R.id.btn_ti_stat:
                return new ButtonLabel("STAT", "List", null);
            case R.id.btn_ti_vars:
                return new ButtonLabel("VARS", "Distr");
            case R.id.btn_two:
                return new ButtonLabel(R.string.key_two,
                        "L2",
                        "z");
            case R.id.btn_up:
                return new ButtonLabel(R.string.key_up);
            case R.id.btn_zero:
                return new ButtonLabel(R.string.key_zero, "CATALOG", null);
            case R.id.btn_zoom:
                return new ButtonLabel(R.string.key_s_to_d, null, "F3");
        }
        // Any id not matched above falls through to here, and callers get null and must check for
        // it before using the label.
        return null;
    }
}
