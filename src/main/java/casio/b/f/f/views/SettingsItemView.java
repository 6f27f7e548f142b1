/*
 * Key menu controller that installs ContextItemFactory for labels and ToggleStateProvider for
 * commands, then handles presses. A press on btn_s_to_d is handled here: the button found by that
 * id gains a NORMAL-mode descriptor whose check asks the current panel whether it can calculate,
 * and is then rebound. Every other press goes to KeyMenuController unchanged.
 */
package casio.b.f.f.views;

import android.view.View;

import casio.converter.ui.list.UnitSelectionListener;
import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.ui.keyactions.KeyMenuController;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.OutputStreamWriter;
import java.nio.FloatBuffer;
import com.soltavik.tool.calc.colorful.R;

public class SettingsItemView extends KeyMenuController
{
	protected ClassFormatError badFormatException;
	protected Exception excp;
	protected ThreadLocal td;
	public OutputStreamWriter ow;

	public
	SettingsItemView(BaseKeyboardFragment fragment)
	{
		// The two inherited fields are set after super, so these objects are the ones in place
		// once construction ends.
		super(fragment);
		keyHandler = new ContextItemFactory(fragment.getContext());
		resolver = new ToggleStateProvider(fragment);
	}

	private VirtualMachineError createThreadDeath()
	{
		return null;
	}

	private void
	forwardButtonBinding(MultiButton view)
	{
		// findViewById may return null when the id is not in this view's tree; the press then does
		// nothing.
		if (view == null)
			return;

		view.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer()
		{
			@Override
			public Boolean
			applyToView(Object state, View view)
			{
				// The panel is read each time the check runs, not when the descriptor is added, so
				// the result follows later panel changes.
				KeyboardPresenter KeyboardPresenter = getPanel();
				if (KeyboardPresenter instanceof UnitSelectionListener)
					return ((UnitSelectionListener) KeyboardPresenter).canCalculate();
				// A panel that does not implement UnitSelectionListener always makes the check
				// report false.
				return false;
			}
		}));

		bindCommand(view);
	}

	@Override
	public void
	onPress(View thisView, int descriptor)
	{
		switch (descriptor)
		{
			case R.id.btn_s_to_d:
			{
				// Returns without calling super, so the parent never sees btn_s_to_d presses.
				forwardButtonBinding((MultiButton) thisView.findViewById(descriptor));
				return;
			}
			default:
				break;
		}
		super.onPress(thisView, descriptor);
	}

	protected FloatBuffer createOutputStream()
	{
		return null;
	}
}
