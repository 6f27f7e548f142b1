/*
 * Runs the home calculation screen, where each entry gets a fresh pair of views: a main display
 * and a result preview. onViewCreated finds the display container and keypad, empties the
 * container and binds the first pair. Each createNewDisplayView call gives the current pair the
 * "last" ids, freeing those ids from the views that held them, then takes the new pair from the
 * container's content view and, when active, registers it with the host. onEnter and refreshView
 * both go through that method, and font size changes are pushed to the container and both current
 * displays.
 */
package ti84.editor;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import casio.calc.display.DisplayMode;
import casio.settings.AppSettings;
import casio.view.Scrollable;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.view.DisplayContainer;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.soltavik.common.utils.ViewUtils;
import ti84.editor2.KeyboardListener;

public class HomeDisplayViewControl extends CalcController {
    /**
     * Stays null until onViewCreated finds the keyboard view; onResume scrolls it only when it was
     * found.
     */
    Scrollable keypad;
    private DisplayContainer homeView;
    private BaseVariableView mainDisplay;
    private BaseVariableView previewDisplay;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this controller;
     * onPause is its only user.
     */
    private Handler handler = new Handler();

    HomeDisplayViewControl(EditorFlipperFragment flipper) {
        super(flipper);
    }

    /**
     * Gives the view that carries id paren inside parent the id newParent; when no such view
     * exists nothing happens, as on the first call.
     */
    private void setViewId(ViewGroup parent, int paren, int newParent) {
        View view = parent.findViewById(paren);
        if (view != null) {
            view.setId(newParent);
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Registers the current pair without a content view; both fields are still null if no view
        // has been created yet.
        host.setActiveDisplay(mainDisplay, null);
        host.setPrimaryDisplay(previewDisplay);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before onViewCreated there is no main display, so no cursor state is written.
        if (mainDisplay != null) {
            outState.putInt("KEY_CURSOR_INDEX", mainDisplay.getCursorIndex());
            outState.putBoolean("KEY_CURSOR_ENABLE", mainDisplay.isCursorEnable());
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (DebugLog.enabled)
            DebugLog.log("HomeDisplayViewControll", "onCreateView() called with: "
                    + "container = [" + rootView + "], savedInstanceState = ["
                    + savedInstanceState + "]");

        homeView = rootView.findViewById(R.id.display_fragment_container);
        keypad = rootView.findViewById(R.id.editor_keyboard);

        // The container is emptied before the first pair is bound, so only views from the fresh
        // content end up as the current displays.
        ViewUtils.setup(homeView);
        homeView.clear();
        createNewDisplayView();
    }

    @Override
    public void onSettingsChanged(AppSettings settings) {
        super.onSettingsChanged(settings);
        int size = settings.getFontSize();
        // Each target is checked for null on its own, so a settings change before the views exist
        // skips that view.
        if (homeView != null) {
            homeView.setTextSize(size);
        }
        if (mainDisplay != null) {
            mainDisplay.setTextSize(size);
        }
        if (previewDisplay != null) {
            previewDisplay.setTextSize(size);
        }
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
    }

    @Override
    public void onPause() {
        // The runnable reads mainDisplay when it runs 200 ms later, so it acts on whichever
        // display is current then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainDisplay.setCursorEnable(true);
            }
        }, 200);
    }

    @Override
    public void onResume() {
        if (keypad != null) {
            keypad.scrollTo(33, -1);
        }
    }

    @Override
    public void onEnter() {
        // An inactive controller ignores Enter; an active one starts a new pair, gives its main
        // display the cursor and puts the keyboard listener into result-evaluation mode.
        if (isActive()) {
            createNewDisplayView();

            if (mainDisplay != null) {
                mainDisplay.setCursorEnable(true);
            }
            KeyboardListener model = getKeyboardListener();
            if (model != null) {
                model.setDisplayMode(DisplayMode.EVAL_RESULT);
            }
        }
    }

    /**
     * Unlike onEnter, this empties the container first and runs whether or not the controller is
     * active.
     */
    public void refreshView() {
        if (homeView != null) {
            homeView.clear();
        }
        createNewDisplayView();
    }


    /**
     * Returns false only when onViewCreated has not yet found the container, and true otherwise.
     */
    public boolean createNewDisplayView() {
        if (DebugLog.enabled) DebugLog.log("HomeDisplayViewControll", "createNewDisplayView() called");

        if (homeView == null) return false;

        // the current displays take over the "last" ids from the views that held them
        setViewId(homeView, R.id.last_display, View.NO_ID);
        setViewId(homeView, R.id.last_result_preview, View.NO_ID);

        // The outgoing main display keeps zoom and gestures for browsing history but loses its
        // cursor.
        if (mainDisplay != null) {
            mainDisplay.setId(R.id.last_display);
            mainDisplay.setZoomEnable(true);
            mainDisplay.setEnableGestureDetector(true);
            mainDisplay.setCursorEnable(false);
        }
        if (previewDisplay != null) {
            previewDisplay.setId(R.id.last_result_preview);
            previewDisplay.setOnClickListener(null);
        }
        // The new pair is looked up in the container's content view, so either field is null if
        // that layout lacks the id.
        View contentView = homeView.getContentView();
        mainDisplay = contentView.findViewById(R.id.display);
        previewDisplay = contentView.findViewById(R.id.result_preview);
        if (isActive()) {
            host.setActiveDisplay(mainDisplay, contentView);
            host.setPrimaryDisplay(previewDisplay);
            // The listener removes itself on the first global layout pass and does nothing else.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        return true;
    }

}
