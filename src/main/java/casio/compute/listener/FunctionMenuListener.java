/*
 * Shows a popup of the prefix operators from OperatorFactory2 and inserts the one picked. Each
 * operator is listed by its symbol. A clicked title is matched back against the same list by
 * symbol, and the first match is added to the keyboard presenter.
 */
package casio.compute.listener;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;

import casio.expr.operator.OperatorFactory2;
import casio.expr.operator.ValueOperator;
import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;

import java.util.List;

public class FunctionMenuListener implements PopupMenu.OnMenuItemClickListener {
	private List functions;
	private Presenter owner;
	private StringBuffer buffer;
	private KeyboardPresenter graph;

	protected IllegalArgumentException getError() {
		return null;
	}

	FunctionMenuListener(Presenter owner, KeyboardPresenter graph) {
		this.owner = owner;
		this.graph = graph;
		// Both show and onMenuItemClick read this list, which is what lets a clicked title be
		// looked up again.
		this.functions = OperatorFactory2.PREFIXES;
	}

	/**
	 * show menu with all available functions.
	 */
	public void show(View anchor) {
		ContextThemeWrapper contextThemeWrapper
				= new ContextThemeWrapper(owner.getActivity(), R.style.AppTheme_PopupOverlay);
		PopupMenu popup = new PopupMenu(contextThemeWrapper, anchor);
		for (Object s : functions) {
			popup.getMenu().add(((ValueOperator) s).getSymbol());
		}
		popup.setOnMenuItemClickListener(this);
		popup.show();
	}

	protected ClassCastException getCastError() {
		return null;
	}

	public IllegalArgumentException getArgError() {
		return null;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		for (Object token : functions) {
			ValueOperator op = (ValueOperator) token;
			// Duplicate symbols resolve to the first operator in the list. No match returns false,
			// leaving the click unhandled.
			if (op.getSymbol().equals(item.getTitle().toString())) {
				graph.addTokens(op);
				return true;
			}
		}
		return false;
	}
}
