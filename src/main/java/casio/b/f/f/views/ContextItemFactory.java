/*
 * Supplies labels for six keyboard ids, each built from a string resource and false, and hands
 * every other id to ButtonInfoSource. SettingsItemView installs it as its key handler, so these
 * labels replace the parent's for btn_m_plus, btn_s_to_d and the custom f1, f2, f3 and f5 keys.
 */
package casio.b.f.f.views;

import android.content.Context;

import casio.input.keys.ButtonLabel;
import casio.ui.keyactions.ButtonInfoSource;
import com.soltavik.tool.calc.colorful.R;

public class ContextItemFactory extends ButtonInfoSource
{
	public
	ContextItemFactory(Context context)
	{
		super(context);
	}

	@Override
	public ButtonLabel
	getButton(int id)
	{
		// Only these six ids are changed; removing a case restores the parent's label for that id.
		switch (id)
		{
			case R.id.btn_custom_f3:
			{
				return new ButtonLabel(R.string.key_reciprocal_shift, false);
			}
			case R.id.btn_m_plus:
			{
				return new ButtonLabel(R.string.key_power_shift, false);
			}
			case R.id.btn_custom_f2:
			{
				return new ButtonLabel(R.string.key_hyp_shift, false);
			}
			case R.id.btn_custom_f5:
			{
				return new ButtonLabel(R.string.key_log_base, false);
			}
			case R.id.btn_s_to_d:
			{
				return new ButtonLabel(R.string.key_toggle, false);
			}
			case R.id.btn_custom_f1:
			{
				return new ButtonLabel(R.string.key_square, false);
			}
			default:
				break;
		}
		return super.getButton(id);
	}

	protected AbstractMethodError getErrorPlaceholder()
	{
		return null;
	}
}
