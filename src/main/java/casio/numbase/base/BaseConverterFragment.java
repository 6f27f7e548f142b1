/*
 * Drives the base-N calculator mode: handleView routes each key through cursor and popup handling,
 * history recall, id-based handling and finally the MultiButton callbacks, which insert bitwise
 * operators, rotate functions or hex digits into the shared expression. The current radix and bit
 * width live in base and bitSize, are written to preferences and the instance bundle, and decide
 * which digit characters are accepted. refreshExpression asks the host ExpressionEvaluator for an
 * asynchronous evaluation whose warning arrives through ResultListener, while addTokens requests a
 * full evaluation answered through EvaluateListener. Changing radix converts the expression
 * synchronously in onBaseChanged.
 */
package casio.numbase.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import casio.calc.display.DisplayMode;
import casio.keyboard.BasicListener;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.calc.ui.ExpressionEvaluator;
import casio.calc.ui.PopupMenuController;
import casio.evaluator.BitWidth;
import casio.evaluator.Radix;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.DigitTokens;
import casio.expr.syntax.bitwise.BitFunctions;
import casio.expr.syntax.bitwise.OperatorFactory;
import casio.expr.syntax.Token;
import casio.history3.HistoryEntry;
import casio.matrix.array.Row;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import com.soltavik.tool.calc.colorful.R;

public class BaseConverterFragment extends BasicListener implements BaseConverterView, BaseChangeListener {

	/**
	 * Current radix, DECIMAL until preferences or a saved bundle supply another; onBaseChanged
	 * replaces it after a conversion.
	 */
	private Radix base;
	/**
	 * Width reported by clearAll; read back through getAngleMode() after a base change or
	 * preference load, or set directly by setBitSize.
	 */
	private BitWidth bitSize;

	public BaseConverterFragment() {
		super();
		base = Radix.DECIMAL;
		bitSize = BitWidth.BIT_32;
	}

	/**
	 * Converts the whole expression between the two radices through the host, shows it with the
	 * cursor at its end and an empty result line, then stores the new radix locally and in the
	 * host settings. An exception thrown before the assignment to base leaves base unchanged and
	 * goes to the listener's exception handler; the method returns true either way. Synchronized
	 * on this, so two base switches cannot interleave.
	 */
	@Override
	public synchronized boolean onBaseChanged(Radix from, Radix to) {
		try {
			Row result = ((ExpressionEvaluator) host).evaluate(expression, from, to);
			setExpression(result);
			display.showExpression(getExpression());
			display.setCursor(getExpression().size());
			display.displayExpression(new Row());
			base = to;
			((ExpressionEvaluator) host).getSettings().setRadix(to);
			bitSize = getAngleMode().getBitSize();
			// Must follow the assignment to base, because the evaluation it starts uses base.
			refreshExpression();
		} catch (Exception e) {
			((ExpressionEvaluator) getListener()).handleException(e);
		}
		return true;
	}

	/**
	 * Settings and field are updated before clearAll, so its message reports the new width; always
	 * returns false.
	 */
	public boolean setBitSize(BitWidth width) {
		((ExpressionEvaluator) host).getSettings().setBitWidth(width);
		this.bitSize = width;
		refreshExpression();
		clearAll();
		return false;
	}

	@Override
	protected ModeItem createDisplayConfig() {
		return getCalcMode();
	}

	/**
	 * Protected so a subclass can report another mode; createDisplayConfig returns whatever this
	 * gives.
	 */
	protected CalcMode getCalcMode() {
		return CalcMode.BASE_N;
	}

	@Override
	protected void refreshExpression() {
		super.refreshExpression();
		// Starts an asynchronous evaluation in the current base whose only visible effect is the
		// warning ResultListener shows.
		evaluateCurrent();
	}

	private void evaluateCurrent() {
		((ExpressionEvaluator) host).evaluateAsync(expression, base, base, new ResultListener(this));
	}

	@Override
	public void clearAll() {
		super.clearAll();
		// Shows the radix's enum name and the bit count in the form NAME(n bits).
		display.showMessage(base.name() + "(" + bitSize.getBits() + " bits)");
	}

	@Override
	public void applyPreferences(SharedPreferences sp) {
		super.applyPreferences(sp);
		// A stored name that matches no Radix makes valueOf throw, and the catch then keeps the
		// previous base and bitSize.
		try {
			base = Radix.valueOf(sp.getString("base", Radix.DECIMAL.name()));
			bitSize = getAngleMode().getBitSize();
		} catch (Exception ignored) {
		}
	}

	@Override
	public void restoreInstance(Bundle bundle) {
		super.restoreInstance(bundle);
		// If "bitsize" is absent, valueOf(null) throws a NullPointerException after base has
		// already been set, so base is restored but bitSize keeps its old value.
		if (bundle.containsKey("base")) {
			try {
				base = Radix.valueOf(bundle.getString("base"));
				bitSize = BitWidth.valueOf(bundle.getString("bitsize"));
			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public void saveInstance(Bundle bundle) {
		super.saveInstance(bundle);
		// Keys match those read back in restoreInstance.
		bundle.putString("base", base.name());
		bundle.putString("bitsize", bitSize.name());
	}

	@Override
	public void savePreferences(SharedPreferences.Editor editor) {
		super.savePreferences(editor);
		// Only the radix is written; applyPreferences gets the width through getAngleMode()
		// instead.
		editor.putString("base", base.name()).apply();
	}

	@Override
	public boolean isOperatorButton(int id) {
		// Adds ENG, ln, log, power and square to the inherited operator keys; showPopupMenu passes
		// the last four through unhandled.
		if (super.isOperatorButton(id)) {
			return true;
		}
		switch (id) {
			case R.id.btn_eng:
			case R.id.btn_ln:
			case R.id.btn_log:
			case R.id.btn_power:
			case R.id.btn_square:
				return true;
		}
		return false;
	}

	@Override
	public boolean handleView(View view) {
		// Order matters: cursor and popup keys first, then history recall on an empty expression,
		// then id-based keys, and only then the MultiButton callbacks. Modifiers are reset when a
		// MultiButton reports false.
		if (hasInput() && showPopupMenu(view)) {
			return true;
		}
		if (applyEntryAction(view.getId(), false)) {
			return true;
		}
		if (handleKeyId(view.getId())) {
			return true;
		}
		if (view instanceof MultiButton) {
			if (!((MultiButton) view).handleKey(this)) {
				resetModifiers();
			}
		} else {
			super.handleView(view);
		}
		return false;
	}

	/**
	 * Of the keys that act by their id, base-N takes SHIFT, ALPHA, DEL and the digits A ((−)) and
	 * F (tan); its other keys run the commands that KeypadLayout binds.
	 */
	@Override
	protected boolean handleKeyId(int id) {
		if (isModifierKey(id) || (getKeyboardModel() == ButtonMode.NORMAL
				&& (id == R.id.btn_delete || id == R.id.btn_negative || id == R.id.btn_tan))) {
			return super.handleKeyId(id);
		}
		return false;
	}

	/**
	 * Returns true only when it fully handles the key. RIGHT puts the cursor at 0 and LEFT at the
	 * end, both reopening editing; UP and DOWN recall history. The listed keys return false
	 * untouched, RECALL falls through, any other operator key resets input for a fresh evaluation,
	 * and a non-operator key empties the expression.
	 */
	private boolean showPopupMenu(View view) {
		if (isOperatorButton(view.getId())) {
			switch (view.getId()) {
				case R.id.btn_right:
					display.setCursor(0);
					display.setEnabled(true);
					display.hideProgress();
					display.displayExpression(new Row());
					setHistory(DisplayMode.NORMAL);
					return true;
				case R.id.btn_left:
					display.setCursor(expression.size());
					display.setEnabled(true);
					display.hideProgress();
					display.displayExpression(new Row());
					setHistory(DisplayMode.NORMAL);
					return true;
				case R.id.btn_down:
				case R.id.btn_up:
					// Passing force recalls history even when the expression is not empty.
					return applyEntryAction(view.getId(), true);
				case R.id.btn_recall:
					break;
				case R.id.btn_ln:
				case R.id.btn_log:
				case R.id.btn_power:
				case R.id.btn_square:
				case R.id.btn_alpha:
				case R.id.btn_calc:
				case R.id.btn_degree:
				case R.id.btn_equals:
				case R.id.btn_hyp:
				case R.id.btn_s_to_d:
				case R.id.btn_shift:
					return false;
				default:
					display.setEnabled(true);
					resetInput();
					clearForEval();
					break;
			}
		} else {
			resetInput();
			expression.clear();
		}
		setHistory(DisplayMode.NORMAL);
		return false;
	}

	private boolean applyEntryAction(int id, boolean force) {
		// Needs a non-empty history and, unless force is set, an empty expression. Example: with
		// text typed and force false it returns false, so handleView keeps routing the key. On
		// success the recalled input becomes the expression and the display is disabled.
		if ((expression.size() == 0 || force) && getEvaluator() != null && getEvaluator().size() > 0) {
			HistoryEntry entry;
			// Keys that recall the first or the last history entry
			switch (id) {
				case R.id.btn_down:
					entry = (HistoryEntry) getEvaluator().get(0);
					break;
				case R.id.btn_up:
					entry = (HistoryEntry) getEvaluator().peek();
					break;
				default:
					return false;
			}
			display.showExpression(entry.getInput());
			display.displayExpression(entry.getOutput());
			display.setEnabled(false);
			setExpression(entry.getInput());
			setHistory(DisplayMode.EVAL_RESULT);
			return true;
		}
		return false;
	}

	@Override
	public boolean addTokens(ResultCallback... callbacks) {
		((ExpressionEvaluator) host).evaluateAsync(expression, base, base, new EvaluateListener(this));
		return true;
	}

	public boolean isUndoAvailable() {
		// Removes the finished token, then inserts the unsigned shift operator; isRedoAvailable
		// does the same with shift-right.
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.unsignedShiftOperator()});
		return false;
	}

	public boolean isRedoAvailable() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.shiftRightOperator()});
		return false;
	}

	public boolean insertAnd() {
		// Each logic-operator inserter calls removeFinishedToken before adding its token, except
		// insertNot, which leaves it in place.
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.andOperator()});
		return false;
	}

	public void insertNand() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.nandOperator()});
	}

	public boolean insertOr() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.orOperator()});
		return false;
	}

	public void insertNor() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.norOperator()});
	}

	public boolean insertXor() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.xorOperator()});
		return false;
	}

	public void insertXnor() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.xnorOperator()});
	}

	public boolean insertNot() {
		addTokens(new Token[]{OperatorFactory.notOperator()});
		return false;
	}

	@Override
	public boolean isEditing() {
		// Delegates to tokenBeforeCursor, which inserts a left-shift operator and returns false.
		return tokenBeforeCursor();
	}

	@Override
	public boolean hasNext() {
		// Converts to decimal; isPlaying, insertDigitGroup and insertSeparator convert to
		// hexadecimal, octal and binary the same way.
		return onBaseChanged(base, Radix.DECIMAL);
	}

	@Override
	public boolean hasPrevious() {
		return false;
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public boolean isPlaying() {
		return onBaseChanged(base, Radix.HEXADECIMAL);
	}

	@Override
	public void evaluate() {

	}

	@Override
	public boolean insertExponent() {
		return false;
	}

	@Override
	public void insertTrig() {

	}

	@Override
	public void insertSum() {

	}

	@Override
	public void insertLeft() {

	}

	@Override
	public void insertRight() {

	}

	@Override
	public void insertNegate() {

	}

	@Override
	public boolean refreshOnly() {
		// Inserts hex digit B through isVibrateOn when the radix allows it, and returns false.
		return isVibrateOn();
	}

	@Override
	public void insertComma() {

	}

	@Override
	public void insertBracket() {

	}

	@Override
	public void insertPercent() {

	}

	@Override
	public void insertParentheses() {

	}

	@Override
	public void insertIntegral() {
		// Calls the inherited isPlaying, not the local override that converts to hexadecimal.
		super.isPlaying();
	}

	@Override
	public boolean insertAbsolute() {
		return false;
	}

	@Override
	public boolean tokenBeforeCursor() {
		removeFinishedToken();
		addTokens(new Token[]{OperatorFactory.shiftLeftOperator()});
		return false;
	}

	@Override
	public boolean insertDigitGroup() {
		return onBaseChanged(base, Radix.OCTAL);
	}

	@Override
	public boolean insertSeparator() {
		return onBaseChanged(base, Radix.BINARY);
	}

	@Override
	public boolean insertBlock() {
		return false;
	}

	@Override
	public void insertRoot() {

	}

	@Override
	public void insertFraction() {

	}

	@Override
	public boolean insertPower() {
		return false;
	}

	@Override
	public void insertLog() {

	}

	@Override
	public void backspace() {
		// Inserts hex digit A through isSoundOn; its result is discarded.
		isSoundOn();
	}

	@Override
	public void insertStatistics() {

	}

	@Override
	public void insertCombinatorics() {

	}

	@Override
	public void moveCursorStart() {

	}

	@Override
	public boolean isMultiline() {
		return false;
	}

	public void toggleMultiline() {

	}

	@Override
	public void deleteChar() {

	}

	@Override
	public void insertNewline() {

	}

	public void onRelease() {

	}

	@Override
	public void resetState() {
		// resetState through hideKeypad each test one digit character, '1' to '9' and then '0',
		// against the radix. With a radix that rejects '2', openMenu only re-evaluates instead of
		// running the inherited action.
		if (!base.isValidDigit('1')) {
			refreshExpression();
			return;
		}
		super.resetState();
	}

	@Override
	public void openMenu() {
		if (!base.isValidDigit('2')) {
			refreshExpression();
			return;
		}
		super.openMenu();
	}

	@Override
	public void closeMenu() {
		if (!base.isValidDigit('3')) {
			refreshExpression();
			return;
		}
		super.closeMenu();
	}

	@Override
	public void refreshDisplay() {
		if (!base.isValidDigit('4')) {
			refreshExpression();
			return;
		}
		super.refreshDisplay();
	}

	@Override
	public void undo() {
		if (!base.isValidDigit('5')) {
			refreshExpression();
			return;
		}
		super.undo();
	}

	@Override
	public void redo() {
		if (!base.isValidDigit('6')) {
			refreshExpression();
			return;
		}
		super.redo();
	}

	@Override
	public void clearHistory() {
		if (!base.isValidDigit('7')) {
			refreshExpression();
			return;
		}
		super.clearHistory();
	}

	@Override
	public void resetCursor() {
		if (!base.isValidDigit('8')) {
			refreshExpression();
			return;
		}
		super.resetCursor();
	}

	@Override
	public void showKeypad() {
		if (!base.isValidDigit('9')) {
			refreshExpression();
			return;
		}
		super.showKeypad();
	}

	@Override
	public void hideKeypad() {
		if (!base.isValidDigit('0')) {
			refreshExpression();
			return;
		}
		super.hideKeypad();
	}

	// Hex digits A-F are inserted at the cursor only when the current base allows them
	@Override
	public boolean isSoundOn() {
		if (!base.isValidDigit('A')) {
			refreshExpression();
			return false;
		}
		// Inserts at the index display.getCount() reports, then sets the cursor to getCount() + 1
		// read after the insert; every path returns false and ends in a re-evaluation.
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexA());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public boolean isVibrateOn() {
		if (!base.isValidDigit('B')) {
			refreshExpression();
			return false;
		}
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexB());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public boolean isPagingEnabled() {
		if (!base.isValidDigit('C')) {
			refreshExpression();
			return false;
		}
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexC());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public boolean isGestureEnabled() {
		if (!base.isValidDigit('D')) {
			refreshExpression();
			return false;
		}
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexD());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public boolean isRadix() {
		if (!base.isValidDigit('E')) {
			refreshExpression();
			return false;
		}
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexE());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public boolean isDegree() {
		if (!base.isValidDigit('F')) {
			refreshExpression();
			return false;
		}
		int cursor = display.getCount();
		expression.add(cursor, DigitTokens.hexF());
		display.setCursor(display.getCount() + 1);
		refreshExpression();
		return false;
	}

	@Override
	public void lockKeys() {
		// Runs the inherited evaluate, because the local override does nothing.
		super.evaluate();
	}

	@Override
	public void unlockKeys() {
		// Inserts hex digit D when the radix allows it.
		isGestureEnabled();
	}

	@Override
	public void saveState() {
		// Calls the inherited hasNext, bypassing the local override that converts to decimal.
		super.hasNext();
	}

	@Override
	public void restoreState() {

	}

	@Override
	public void startRecording() {
		// startRecording and stopRecording insert hex E and F through isRadix and isDegree.
		isRadix();
	}

	@Override
	public void stopRecording() {
		isDegree();
	}

	@Override
	public void playBack() {

	}

	@Override
	public void pausePlayback() {

	}

	@Override
	public boolean isScrolling() {
		// Adds a rotate-left function token; isSecondary adds rotate-right the same way.
		addToken(BitFunctions.rotateLeft());
		return false;
	}

	@Override
	public void scrollToEnd() {

	}

	@Override
	public void clearSelection() {

	}

	@Override
	public void selectAll() {

	}

	@Override
	public boolean hasSelection() {
		return false;
	}

	@Override
	public void focusInput() {

	}

	@Override
	public boolean isInputFocused() {
		return false;
	}

	@Override
	public void toggleAlpha() {

	}

	@Override
	public void toggleShift() {

	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public boolean insertConstant() {
		return false;
	}

	public boolean insertVariable() {
		return false;
	}

	@Override
	public boolean isSecondary() {
		addToken(BitFunctions.rotateRight());
		return false;
	}

	@Override
	public boolean handleLongView(View view) {
		return false;
	}

	@Override
	public boolean isViewVisible(View view) {
		return false;
	}

	@Override
	public boolean isViewSelected(View view) {
		// Inserts hex digit C whatever the view, returning false.
		isPagingEnabled();
		return false;
	}

	@Override
	public boolean isViewChecked(View view) {
		return false;
	}

	@Override
	public boolean isViewFocused(View view) {
		// Opens a PopupMenuController menu for the view and always returns false.
		new PopupMenuController(this, host).showMenu(view);
		return false;
	}

	@Override
	public void clearInput() {

	}

}
