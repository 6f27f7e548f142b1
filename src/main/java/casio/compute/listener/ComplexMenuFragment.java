/*
 * Sets up the compute screen for complex-number work. It inflates the complex options menu ahead
 * of the base entries and reports COMPLEX as its display mode. Popup clicks go to a
 * MenuItemHandler, and the evaluation settings it hands out have complex mode switched on.
 */
package casio.compute.listener;

import com.soltavik.tool.calc.colorful.R;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import casio.config.EvaluateConfig;
import casio.modes.CalcMode;
import casio.modes.ModeItem;

public class ComplexMenuFragment extends ComputeListener {

	@Override
	public boolean isSecondary() {
		// Secondary status simply mirrors whatever the base class reports as multiline.
		return super.isMultiline();
	}

	@Override
	protected void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.options_complex, menu);
		super.inflateMenu(inflater, menu);
	}

	@Override
	protected ModeItem createDisplayConfig() {
		return CalcMode.COMPLEX;
	}

	@Override
	protected PopupMenu.OnMenuItemClickListener createMenuListener(View anchor) {
		return new MenuItemHandler(this, anchor);
	}

	@Override
	public EvaluateConfig getAngleMode() {
		EvaluateConfig configuration = super.getAngleMode();
		// The flag is set on whatever object the base returns, on every call, before that object
		// is handed back.
		configuration.setComplexMode(true);
		return configuration;
	}
}
