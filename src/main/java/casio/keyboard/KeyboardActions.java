/*
 * Declares the operations a keyboard document offers its host: editing and insertion commands,
 * state queries, handlers for each keypad's keys, and hooks that take the pressed View. It is
 * package-private and reaches callers outside the package through KeyboardPresenter, which extends
 * it.
 */
package casio.keyboard;

import android.view.View;

import casio.engine.task.ResultCallback;
import casio.f.a.transform.ViewTransformer;

/**
 * Many methods return a boolean, but FullKeyboardFragment never reads the results of the ones it
 * calls.
 */
interface KeyboardActions {
    void clearInput();

    boolean canUndo();

    boolean canRedo();

    boolean hasSelection();

    void selectAll();

    boolean isEditing();

    boolean isSecondary();

    void toggleShift();

    void toggleAlpha();

    boolean isSoundOn();

    boolean isVibrateOn();

    boolean isPagingEnabled();

    boolean isGestureEnabled();

    boolean isRadix();

    boolean isDegree();

    boolean isFraction();

    void moveCursorStart();

    void moveCursorEnd();

    boolean isMultiline();

    void deleteChar();

    void insertNewline();

    void evaluate();

    boolean hasPrevious();

    boolean hasNext();

    boolean isRecording();

    boolean isPlaying();

    /**
     * FullKeyboardFragment.onClick sends every click it does not handle itself to this method,
     * catching any exception it throws.
     */
    boolean handleView(View view);

    boolean handleViewWithOption(View view, ViewTransformer transformer);

    /**
     * Overloaded in KeyboardPresenter with a Token varargs form; passing a Token array, as onPaste
     * does, selects that overload.
     */
    boolean addTokens(ResultCallback... callbacks);

    void showHelp();

    void hideHelp();

    boolean copyResult();

    boolean isHistoryOpen();

    boolean isVibrating();

    boolean pressLeft();

    void pressRight();

    void pressUp();

    void pressDown();

    void onPageLeave();

    void onPageEnter();

    boolean isAlphaLocked();

    boolean clearExpression();

    boolean clearState();

    boolean isExpressionEmpty();

    boolean deleteToken();

    boolean isHandled();

    void resetDisplay();

    void insertRoot();

    void insertFraction();

    boolean insertDigitGroup();

    boolean insertSeparator();

    boolean insertBlock();

    boolean insertPower();

    void insertLog();

    boolean insertExponent();

    void insertTrig();

    void insertSum();

    void insertLeft();

    void insertRight();

    void insertNegate();

    boolean refreshOnly();

    void insertComma();

    void insertBracket();

    void insertPercent();

    void insertParentheses();

    void insertIntegral();

    boolean insertAbsolute();

    void backspace();

    void insertStatistics();

    void insertCombinatorics();

    boolean handleLongView(View view);

    boolean isReady();

    /**
     * Called with the vector menu key when VECTOR mode is applied.
     */
    boolean isViewEnabled(View view);

    void resetState();

    boolean isViewSelected(View view);

    void openMenu();

    /**
     * Called with the matrix menu key when MATRIX mode is applied.
     */
    boolean isViewVisible(View view);

    void closeMenu();

    boolean isViewFocused(View view);

    void refreshDisplay();

    /**
     * Called with the statistics menu key both when STAT mode is applied and when that key is
     * clicked.
     */
    boolean isViewPressed(View view);

    void undo();

    boolean isViewHovered(View view);

    void redo();

    boolean isViewChecked(View view);

    void clearHistory();

    boolean isViewClickable(View view);

    void resetCursor();

    boolean isViewLongClickable(View view);

    void showKeypad();

    boolean isViewDrawn(View view);

    void hideKeypad();

    void saveState();

    void restoreState();

    boolean isLocked();

    void lockKeys();

    void unlockKeys();

    void startRecording();

    void stopRecording();

    void playBack();

    void pausePlayback();

    void clearSelection();

    void focusInput();

    boolean isInputFocused();

    void scrollToEnd();

    boolean isScrolling();

    void insertSign();

    boolean clearHistory2();

    boolean insertRecalled();

    void toggleShift2();

    void toggleAlpha2();

    void toggleLockAlpha();

    boolean isEnabled();

    boolean isVisible();

    boolean isSupported();

    boolean showUnsupported();

    boolean insertPi();

    boolean insertE();

    boolean insertVarR();

    boolean insertVarS();

    boolean insertVarT();

    boolean insertVarU();

    boolean insertVarV();

    boolean insertVarZ();

    boolean insertConstant();

    void insertMatrix();

    void insertSubscript();

    boolean insertVector();

    void insertBrackets();

    void insertNotation();

    void insertSquareRoot();

    void insertEulerNumber();

    void cycleAngleMode();

    void insertVariableA();

    void insertVariableB();

    void insertVariableC();

    void insertVariableD();

    void insertVariableE();

    void insertDivisors();

    void insertPrime();

    void insertDerivative();

    void insertLimit();

    void insertSummation();

    void insertProduct();

    boolean insertFactorial();

    // Functions of the TI-84 menus (ti84.menu.catalog).

    boolean insertMixedFraction();

    boolean insertLogBase();

    boolean insertNthRoot();

    void insertCubeRoot();

    void insertLcm();

    void insertGcd();

    void insertConj();

    void insertReal();

    void insertImag();

    void insertRand();

    // The keys of the simple keyboard (SimpleKeyboardFragment's actions).

    void clickZero();

    void clickDot();

    void clickAdd();

    void clickSubtract();

    void clickMultiply();

    void clickDivide();

    void clickNegate();

    void clickRoot();

    void clickDelete();

    void clickBack();

    void clickClear();

    void clickAllClear();

    void clickInsert();

    void clickLeft();

    void clickRight();

    void clickUp();

    void clickFn();

    void clickStats();

    void clickSto();

    void clickMatch1x2();

    void clickMatch2x2();

    /**
     * The only click method that takes callbacks and returns a result.
     */
    boolean clickEnter(ResultCallback... callbacks);

    // The function and mode keypads (casio.keypad).

    boolean onX2Key();

    boolean onX3Key();

    boolean onExpEKey();

    boolean onTenEKey();

    boolean onAsinKey();

    boolean onAcosKey();

    boolean onAtanKey();

    boolean onHypKey();

    boolean onAsinShiftKey();

    boolean onAcosShiftKey();

    boolean onAtanShiftKey();

    boolean onHypShiftKey();

    boolean onDegKey();

    boolean onCompKey();

    boolean onCompShiftKey();

    boolean onCmpxKey();

    boolean onCmpxShiftKey();

    boolean onStatKey();

    boolean onStatShiftKey();

    boolean onBaseKey();

    boolean onConstantsKey();

    // The menu keys (casio.keypad).

    void openPad();

    /**
     * The handle*View methods take the pressed View, like handleView, so an implementation has to
     * tell keys apart by the View it receives.
     */
    boolean handleFunctionView(View view);

    boolean handleSymbolView(View view);

    boolean handleOperatorView(View view);

    boolean handleConstantView(View view);

    void onAlphaGamma();

    void onShiftGamma();

    boolean evaluateAsVector();

    // The keys whose commands are picked in settings (casio.ui.keyactions, casio.b.f.f.views).

    boolean onUserFunction();

    boolean onLimit();

    boolean onSolve();

    void insertPermutation();

    void insertCombination();

    boolean onSummation();

    boolean onProduct();

    boolean onDerivative();

    boolean onIntegral();

    /**
     * The three is*Enabled queries that follow report on views, as the isView* hooks do, but take
     * no arguments.
     */
    boolean onToggleKey();

    boolean isPreviousEnabled();

    boolean isCloseEnabled();

    boolean isSaveEnabled();
}
