/*
 * Maps a calculator button view id to the ButtonLabel drawn on that button, using one switch in
 * getButton with a case per id. Most cases pass a single string resource. Others pass three
 * values, where the second or third may be null, a string resource or a literal text such as
 * "8bit". The left, right, fraction and square-root keys pass a drawable resource first instead of
 * a string. Ids with no case fall through to a label built from three empty strings, so callers
 * get a non-null result for every id.
 */
package casio.b.f.f.items;

import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;

import java.nio.IntBuffer;
import com.soltavik.tool.calc.colorful.R;

/**
 * Implements ButtonProvider so code holding that interface can ask for a key's label by view id
 * without knowing this table.
 */
class ResourceItemFactory implements ButtonProvider
{
	public NoSuchMethodError methodError;
	private ClassNotFoundException classNotFound;

	@Override
	public ButtonLabel
	getButton(int id)
	{
		// Every case returns directly, so no case runs into the next; only ids listed together
		// share a body.
		switch (id)
		{
			case R.id.btn_add:
			{
				return new ButtonLabel(R.string.key_add, null, R.string.key_add_alpha);
			}
			// Both alpha ids map to one label, so changing this case changes both buttons; the two
			// shift ids below are paired the same way.
			case R.id.btn_alpha:
			case R.id.btn_alpha2:
			{
				return new ButtonLabel(R.string.key_alpha);
			}
			case R.id.btn_ans:
			{
				return new ButtonLabel(R.string.key_ans);
			}
			case R.id.btn_calc:
			{
				return new ButtonLabel(R.string.key_calc_2, R.string.key_calc_shift_2, null);
			}
			case R.id.btn_clear:
			{
				return new ButtonLabel(R.string.key_clear);
			}
			case R.id.btn_close_bracket:
			{
				return new ButtonLabel(R.string.key_close_bracket, R.string.key_close_bracket_shift, null);
			}
			case R.id.btn_cos:
			{
				return new ButtonLabel(R.string.key_cos_2);
			}
			case R.id.btn_decimal_point:
			{
				return new ButtonLabel(R.string.key_decimal_point, null, R.string.key_decimal_point_alpha);
			}
			case R.id.btn_integral:
			{
				return new ButtonLabel(R.string.key_integral_2, R.string.key_integral_shift_2, null);
			}
			case R.id.btn_degree:
			{
				return new ButtonLabel(R.string.key_degree_2);
			}
			case R.id.btn_delete:
			{
				return new ButtonLabel(R.string.key_delete);
			}
			case R.id.btn_divide:
			{
				return new ButtonLabel(R.string.key_divide_2, null, R.string.key_divide_alpha);
			}
			case R.id.btn_down:
			{
				return new ButtonLabel(R.string.key_down);
			}
			case R.id.btn_eight:
			{
				return new ButtonLabel(R.string.key_eight);
			}
			case R.id.btn_eng:
			{
				return new ButtonLabel(R.string.key_eng_2);
			}
			case R.id.btn_equals:
			{
				return new ButtonLabel(R.string.key_equals);
			}
			case R.id.btn_five:
			{
				return new ButtonLabel(R.string.key_five);
			}
			// The number keys one to four carry a literal second value ("8bit", "16bit", "32bit",
			// "64bit") with a null third, unlike the other digits, which use the one-argument
			// form.
			case R.id.btn_four:
			{
				return new ButtonLabel(R.string.key_four, "64bit", null);
			}
			case R.id.btn_fraction:
			{
				// This case and the one for R.id.btn_sqrt pass an id from a different range as the
				// first argument.
				return new ButtonLabel(R.drawable.ic_fraction_key, R.string.key_square, R.string.key_square_shift);
			}
			case R.id.btn_hyp:
			{
				return new ButtonLabel(R.string.key_hyp_2, R.string.key_hyp_shift, null);
			}
			// The arrow keys pass only a drawable id, through the same one-argument constructor
			// that other keys call with a string id.
			case R.id.btn_left:
			{
				return new ButtonLabel(R.drawable.ic_arrow_left);
			}
			case R.id.btn_ln:
			{
				return new ButtonLabel(R.string.key_ln_alpha);
			}
			case R.id.btn_log:
			{
				return new ButtonLabel(R.string.key_log_alpha);
			}
			case R.id.btn_log_base:
			{
				return new ButtonLabel(R.string.key_log_base_2);
			}
			case R.id.btn_m_plus:
			{
				return new ButtonLabel(R.string.key_m_plus_2, R.string.key_m_plus_shift_2, null);
			}
			case R.id.btn_mode:
			{
				return new ButtonLabel(R.string.key_mode);
			}
			case R.id.btn_multiply:
			{
				return new ButtonLabel(R.string.key_multiply, null, R.string.key_multiply_alpha);
			}
			case R.id.btn_negative:
			{
				return new ButtonLabel(R.string.key_negative_2);
			}
			case R.id.btn_nine:
			{
				return new ButtonLabel(R.string.key_nine);
			}
			case R.id.btn_one:
			{
				return new ButtonLabel(R.string.key_one, "8bit", null);
			}
			// Unlike most single-label keys, this one and btn_s_to_d call the three-argument
			// constructor with both extra values null.
			case R.id.btn_open_bracket:
			{
				return new ButtonLabel(R.string.key_open_bracket, null, null);
			}
			case R.id.btn_power:
			{
				return new ButtonLabel(R.string.key_power_alpha);
			}
			case R.id.btn_recall:
			{
				return new ButtonLabel(R.string.key_recall_2);
			}
			case R.id.btn_reciprocal:
			{
				return new ButtonLabel(R.string.key_reciprocal_2, R.string.key_reciprocal_shift_2, null);
			}
			case R.id.btn_right:
			{
				return new ButtonLabel(R.drawable.ic_arrow_right);
			}
			case R.id.btn_s_to_d:
			{
				return new ButtonLabel(R.string.key_s_to_d_2, null, null);
			}
			case R.id.btn_seven:
			{
				return new ButtonLabel(R.string.key_seven);
			}
			case R.id.btn_shift:
			case R.id.btn_shift2:
			{
				return new ButtonLabel(R.string.key_shift);
			}
			case R.id.btn_sin:
			{
				return new ButtonLabel(R.string.key_sin_2);
			}
			case R.id.btn_six:
			{
				return new ButtonLabel(R.string.key_six);
			}
			case R.id.btn_sqrt:
			{
				return new ButtonLabel(R.drawable.ic_sqrt_key, R.string.key_sqrt_shift, R.string.key_power_shift);
			}
			case R.id.btn_square:
			{
				return new ButtonLabel(R.string.key_square_alpha);
			}
			case R.id.btn_subtract:
			{
				return new ButtonLabel(R.string.key_subtract, null, R.string.key_subtract_alpha);
			}
			case R.id.btn_tan:
			{
				return new ButtonLabel(R.string.key_tan_2);
			}
			case R.id.btn_three:
			{
				return new ButtonLabel(R.string.key_three, "32bit", null);
			}
			case R.id.btn_two:
			{
				return new ButtonLabel(R.string.key_two, "16bit", null);
			}
			case R.id.btn_up:
			{
				return new ButtonLabel(R.string.key_up);
			}
			case R.id.btn_zero:
			{
				return new ButtonLabel(R.string.key_zero);
			}
			// Unknown ids, including 0 or an id from another layout, land here and reach the
			// empty-string fallback below.
			default:
				break;
		}
		// Returning a label instead of null lets callers use the result without a null check.
		return new ButtonLabel("", "", "");
	}

	protected IntBuffer getBuffer()
	{
		return null;
	}
}
