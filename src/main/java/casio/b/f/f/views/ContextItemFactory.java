package casio.b.f.f.views;

import android.content.Context;

import casio.input.keys.ButtonLabel;
import casio.ui.keyactions.ButtonInfoSource;

/**
 * Labels for the function menu keys; the last argument is false for every case.
 */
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
		switch (id)
		{
			case 2131362190:
			{
				return new ButtonLabel(2131887679, false);
			}
			case 2131362191:
			{
				return new ButtonLabel(2131887638, false);
			}
			case 2131362189:
			{
				return new ButtonLabel(2131887577, false);
			}
			case 2131362192:
			{
				return new ButtonLabel(2131887609, false);
			}
			case 2131362229:
			{
				return new ButtonLabel(2131887503, false);
			}
			case 2131362149:
			{
				return new ButtonLabel(2131887636, false);
			}
			default:
				break;
		}
		// Unlisted ids fall back to the parent's label.
		return super.getButton(id);
	}

	protected AbstractMethodError getErrorPlaceholder()
	{
		return null;
	}
}
