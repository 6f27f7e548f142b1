/*
 * Drives the whole app inside Robolectric as a scripted session and records what ends up on
 * screen. launch keeps a stack of live activities with their controllers and runs each step
 * through step. After every step it calls settle, so background results land before it looks for a
 * newly started activity or for finished ones to pop. Views are looked up across all windows
 * through windows, topmost first, so dialogs and popups win over the activity beneath. At the end
 * each window's texts are printed and the windows are composited into one PNG by screenshot.
 */
package com.soltavik.tool.calc.colorful;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import casio.e.b.currency.RemoteCurrencyProvider;
import casio.keyboard.FullKeyboardFragment;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Starts the app the way its launcher does, with Robolectric as the host: SplashActivity, then the
 * activity it starts (CalculatorActivity). Then it does, in order, the steps that the property
 * "clicks" lists (comma-separated), following any activity a step starts and going back, with its
 * result, to the one below when an activity finishes; it prints the texts shown in every window and
 * writes target/screenshots/NAME.png, NAME being the property "screenshot" (default "start").
 * <p>
 * A step is the id name of a view to click (in any window: the activity, a dialog, a popup), of a
 * drawer item or of an options menu item; {@code text:Label} clicks the view showing Label (a list
 * row is clicked as its list does); {@code in:Label/name} clicks the view with id name beside Label
 * (in the same row); {@code type:name=value} sets the text of the view with id name
 * ({@code type:name#2=value}: of the second such view); {@code pinch:name=2} spreads two fingers on
 * the view with id name to twice their distance (0.5: pinches them together); {@code tap:name} touches
 * the view with id name (for views that act on touch rather than click); {@code mode:Name} picks
 * the mode of that name as the mode dialog does; {@code cell:R;C} touches the cell in row R and
 * column C of the matrix shown; {@code back} presses back.
 * <p>
 * mvn test -Dtest=AppLauncher [-Dclicks=menu_button,history] [-Dscreenshot=history]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    /**
     * The top is the activity that steps act on. The splash is never pushed, so the bottom is the
     * first activity the splash started, and that one is never popped because popping stops at
     * size one.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Holds the decor view of every activity ever started, the splash included. windows uses it to
     * tell activity windows from dialog and popup windows. Entries are never removed, so a
     * finished activity's window stays excluded.
     */
    private final List<View> activityWindows = new ArrayList<>();
    /**
     * Controllers keyed by activity, so a popped activity can be taken through pause, stop and
     * destroy.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Test
    public void launch() throws Exception {
        // Android creates the content providers that the manifest declares before the app runs
        // (Picasso takes its context from one); Robolectric leaves that to the host.
        Context app = RuntimeEnvironment.getApplication();
        // -Dkeyboard=NAME stores the keyboard layout the app reads at start (Graphing: the TI-84).
        if (System.getProperty("keyboard") != null) PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_keyboard_layout), System.getProperty("keyboard")).apply();
        // Each declared provider is built from its class name and registered under its authority.
        // A provider class that cannot be loaded throws and fails the run.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // the currency rates' host is this machine unless the run names another
        System.setProperty(RemoteCurrencyProvider.RATES_URL_PROPERTY, System.getProperty(
                RemoteCurrencyProvider.RATES_URL_PROPERTY, "http://127.0.0.1:8000/daily/usd.json"));
        // setup takes the splash through create, start and resume. Only its window is recorded, so
        // it never passes as a dialog in windows.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activityWindows.add(splash.getWindow().getDecorView());
        // Runs whatever the splash posted to the main thread before its started intent is read.
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("SplashActivity started nothing", next);
        // The first activity the splash started becomes the bottom of the stack.
        stack.push(start(next));
        settle();

        String clicks = System.getProperty("clicks", "");
        // Splits on commas that have no backslash before them, so a step can hold a literal comma
        // written as \, and the next line turns it back. For example, clicks=text:1\,5,back gives
        // the steps "text:1,5" and "back".
        for (String step : clicks.split("(?<!\\\\),")) {
            step = step.trim().replace("\\,", ",");
            // An unset property gives one empty step, and a trailing comma gives another; both are
            // skipped.
            if (step.isEmpty()) continue;
            Activity activity = stack.peek();
            step(activity, step);
            settle();
            // Only the acting activity is asked. The shadow's getNextStartedActivity removes the
            // intent from its queue, so the same start is never handled twice.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // An intent with a component names an activity class, so that activity is started and
            // pushed. An implicit intent cannot be resolved here and is only printed, along with
            // the intent it wraps in EXTRA_INTENT when there is one, as a chooser has.
            if (started != null && started.getComponent() != null) {
                stack.push(start(started));
                settle();
            } else if (started != null) {
                Intent shown = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("Intent: " + started.getAction() + " " + started.getData()
                        + (shown != null ? " of " + shown.getAction() + " " + shown.getExtras() : ""));
            }
            // Pops every finishing activity above the bottom one, top first, so a step that
            // finishes several stacked screens unwinds them all in one pass.
            while (stack.size() > 1 && stack.peek().isFinishing()) {
                Activity done = stack.pop();
                // The popped activity leaves the map and finishes its lifecycle in the same
                // statement.
                controllers.remove(done).pause().stop().destroy();
                // Hands the finished activity's result code and data to the activity now on top.
                // Robolectric matches the request by the finished activity's starting intent.
                shadowOf(stack.peek()).receiveResult(done.getIntent(),
                        shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                System.out.println("Back to " + stack.peek().getClass().getSimpleName());
                settle();
                // A screen that restarts itself on the result is replaced by its new instance.
                Intent again = shadowOf(stack.peek()).getNextStartedActivity();
                // The top is replaced only when it has both started an explicit activity and is
                // finishing itself.
                if (again != null && again.getComponent() != null && stack.peek().isFinishing()) {
                    stack.pop();
                    stack.push(start(again));
                    settle();
                }
            }
        }

        // After all steps, the top of the stack is the screen that is reported. A finishing flag
        // here means the bottom activity finished, since the loop never pops it.
        Activity activity = stack.peek();
        System.out.println("Activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        // windows is read once, so the printed texts and the screenshot cover the same windows in
        // the same order, activity first.
        List<View> roots = windows();
        for (View root : roots) {
            System.out.println("Window: " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle());
            printTexts(root);
        }
        File file = screenshot(roots, System.getProperty("screenshot", "start"));
        System.out.println("Screenshot: " + file.getPath());
    }

    /**
     * Loads the activity class named by the intent's component and builds it with that intent
     * through create, start and resume. Its controller and window are registered before idling, so
     * later steps can tear it down and windows will not take it for a dialog.
     */
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Start: " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        activityWindows.add(activity.getWindow().getDecorView());
        idle();
        return activity;
    }

    /**
     * Runs only tasks already due on the main looper. It does not move the clock, so delayed posts
     * stay pending; settle is what advances time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Results are computed off the main thread and posted back after a delay: the clocks move on
     * until the background pool has been idle for a while, or ten seconds pass.
     */
    private static void settle() throws InterruptedException {
        // The cast relies on AsyncTask's shared pool being a ThreadPoolExecutor, whose active
        // count and queue can then be read.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // quiet counts consecutive rounds in which the pool is idle. Ten in a row end the wait,
        // and any busy round resets it to zero.
        int quiet = 0;
        // There are at most 200 rounds of 50 ms real sleep, about ten seconds in all. The looper
        // clock moves 100 ms per round, so up to 20 s of posted delays can elapse. Even an idle
        // app costs at least ten rounds: 500 ms real and 1 s simulated.
        for (int i = 0; i < 200 && quiet < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Busy means a task is running or waiting in this pool's queue. Work on other
            // executors is not seen.
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /**
     * Reads a step by its prefix, in a fixed order, and falls back to treating the whole step as
     * an id name. Each branch prints what it did or what it could not find, then returns, so a
     * step that matches nothing never fails the run.
     */
    private void step(Activity activity, String step) throws Exception {
        if (step.equals("back")) {
            System.out.println("Back");
            // Whether this press finishes the activity is found afterwards by the loop in launch.
            activity.onBackPressed();
            return;
        }
        if (step.startsWith("text:")) {
            String label = step.substring(5);
            // Windows are searched topmost first, so a label shown both in a dialog and on the
            // activity behind it resolves to the dialog's view.
            for (View root : reversed(windows())) {
                View view = findText(root, label);
                if (view != null) {
                    System.out.println("Click text: " + label);
                    clickRow(view);
                    return;
                }
            }
            System.out.println("No view shows " + label);
            return;
        }
        if (step.startsWith("mode:")) {
            // what the mode dialog does with the mode it lists under that name
            Fragment keyboard = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_edit);
            // applyMode is private, so it is reached through reflection. It is called with the
            // ModeItem that ModeRegistry finds under the given name, and with true.
            Method apply = FullKeyboardFragment.class.getDeclaredMethod("applyMode", ModeItem.class, boolean.class);
            apply.setAccessible(true);
            System.out.println("Mode: " + step.substring(5));
            apply.invoke(keyboard, ModeRegistry.findByName(step.substring(5)), true);
            return;
        }
        if (step.startsWith("cell:")) {
            // a matrix cell (MatrixView tags each "[row;column]") takes a touch, not a click
            View view = activity.getWindow().getDecorView().findViewWithTag("[" + step.substring(5) + "]");
            System.out.println("Touch cell: " + step.substring(5));
            touch(view);
            return;
        }
        if (step.startsWith("pinch:")) {
            String[] pair = step.substring(6).split("=", 2);
            View view = findId(activity, pair[0]);
            // d is an eighth of the view's width. Two fingers sit d either side of the centre, so
            // they start a quarter of the width apart.
            float x = view.getWidth() / 2f, y = view.getHeight() / 2f, d = view.getWidth() / 8f;
            System.out.println("Pinch " + pair[0] + ": " + pair[1]);
            // The down and up events carry one pointer and the moves carry two, so no pointer-down
            // or pointer-up actions are sent between them.
            view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, x, y, d));
            for (int i = 0; i <= 10; i++) {
                // Eleven moves scale the half-distance linearly from d at i = 0 to d times the
                // factor at i = 10. With pinch:name=2 the spread runs d, 1.1d, …, 2d, so the
                // fingers end twice as far apart.
                float spread = d * (1 + (Float.parseFloat(pair[1]) - 1) * i / 10);
                view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, x, y, spread));
            }
            view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 1, x, y, d));
            return;
        }
        if (step.startsWith("in:")) {
            // The step is split at the first slash into a label and an id name: in:Label/name
            // gives "Label" and "name".
            String[] pair = step.substring(3).split("/", 2);
            int id = activity.getResources().getIdentifier(pair[1], "id", activity.getPackageName());
            for (View root : reversed(windows())) {
                View view = findText(root, pair[0]);
                // Climbs from the view showing the label through its ancestors until one contains
                // a view with the id, so the click lands on that id inside the label's nearest
                // enclosing row. If no ancestor has it, the next window down is tried.
                while (view != null && view.findViewById(id) == null) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view != null) {
                    System.out.println("Click " + pair[1] + " by " + pair[0]);
                    view.findViewById(id).performClick();
                    return;
                }
            }
            System.out.println("No " + pair[1] + " by " + pair[0]);
            return;
        }
        // For views that react to touch events rather than to click listeners.
        if (step.startsWith("tap:")) {
            View view = findId(activity, step.substring(4));
            System.out.println("Tap: " + step.substring(4));
            touch(view);
            return;
        }
        if (step.startsWith("type:")) {
            String[] pair = step.substring(5).split("=", 2);
            // name#n picks the n-th match. type:field#2=7 gives the pair ["field#2", "7"] and the
            // name ["field", "2"], so the second shown view with id field gets the text 7. The
            // split keeps everything after the first "=", so a value may itself contain "=".
            String[] name = pair[0].split("#");
            // Without a "#", the topmost shown match is used.
            View view = name.length > 1 ? findId(activity, name[0], Integer.parseInt(name[1])) : findId(activity, pair[0]);
            if (view instanceof TextView) {
                System.out.println("Type " + pair[0] + ": " + pair[1]);
                ((TextView) view).setText(pair[1]);
            } else {
                System.out.println("No text view with id " + pair[0]);
            }
            return;
        }
        // Anything else is an id name. It is resolved once up front, so an unknown name is
        // reported without any search.
        int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
        if (id == 0) {
            System.out.println("No id named " + step);
            return;
        }
        // A shown view with the id, in any window, wins over menu items that share the id. After
        // that the drawer is tried, then the latest popup menu, then the options menu.
        View view = findId(activity, step);
        if (view != null) {
            System.out.println("Click: " + step);
            view.performClick();
            return;
        }
        // Only the current activity's window is searched, and the first NavigationView found is
        // used.
        NavigationView navigationView = findNavigationView(activity.getWindow().getDecorView());
        if (navigationView != null && navigationView.getMenu().findItem(id) != null) {
            System.out.println("Click drawer item: " + step);
            // Invokes the item through its menu rather than by clicking a view, so the drawer does
            // not have to be open.
            navigationView.getMenu().performIdentifierAction(id, Menu.NONE);
            return;
        }
        // The shadow keeps only the most recently shown popup, so only that popup's items are
        // reached here.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && popup.getMenu().findItem(id) != null) {
            System.out.println("Click popup item: " + step);
            popup.getMenu().performIdentifierAction(id, Menu.NONE);
            return;
        }
        // clickMenuItem returns false when the options menu has no item with the id, which leads
        // to the not-found message.
        if (shadowOf(activity).clickMenuItem(id)) {
            System.out.println("Click menu item: " + step);
            return;
        }
        System.out.println("No view with id " + step + " in " + activity.getClass().getSimpleName());
    }

    /** The current activity's window, then the dialogs and popups shown over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        // The activity's decor view always comes first. screenshot draws it at the bottom and
        // takes the display size from it.
        roots.add(stack.peek().getWindow().getDecorView());
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Other shown windows follow in WindowManagerGlobal's order. Excluding every recorded
            // activity window keeps other activities' windows, the splash included, from passing
            // as dialogs.
            if (view.isShown() && !activityWindows.contains(view)) roots.add(view);
        }
        return roots;
    }

    /** A touch at the view's centre: down, then up. */
    private static void touch(View view) {
        // The coordinates are in the view's own space, half its width and height. d is 0, so the
        // single pointer sits exactly at the centre.
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 1, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /**
     * Works on a copy, so the caller's list keeps its order. Callers use it to search the topmost
     * window first.
     */
    private static List<View> reversed(List<View> views) {
        List<View> list = new ArrayList<>(views);
        java.util.Collections.reverse(list);
        return list;
    }

    /** The topmost shown view with the id name, in any window. */
    private View findId(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // An unknown name is reported as not found instead of being searched for as id 0.
        if (id == 0) return null;
        for (View root : reversed(windows())) {
            View view = root.findViewById(id);
            // findViewById gives only the first match in a window. If that match is hidden, the
            // whole window is skipped, even when a later match there is shown.
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** The n-th (from 1) shown view with the id name, in the topmost window that has n of them. */
    private View findId(Activity activity, String name, int n) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (View root : reversed(windows())) {
            List<View> found = new ArrayList<>();
            collectId(root, id, found);
            // A window with fewer than n matches is passed over. With n = 2, a dialog holding one
            // match over an activity holding three, the activity's second match is used.
            if (found.size() >= n) return found.get(n - 1);
        }
        return null;
    }

    private static void collectId(View view, int id, List<View> found) {
        // A hidden view hides its whole subtree, so nothing under it is collected. Matches are
        // gathered depth-first, each parent before its children.
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectId(group.getChildAt(i), id, found);
        }
    }

    /** A touch event of one finger, or of two fingers the distance 2d apart, about (x, y). */
    private static MotionEvent fingers(int action, int count, float x, float y, float d) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 and 1 stay the same across down, move and up, which lets the view
            // track each finger through the gesture.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // One finger sits at x. With two, finger 0 is at x - d and finger 1 at x + d, both on
            // the same y.
            coords[i].x = count == 1 ? x : i == 0 ? x - d : x + d;
            coords[i].y = y;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static View findText(View view, String label) {
        // A hidden view and everything beneath it are skipped. The label must equal the whole
        // text, so "Length" does not match "Lengths". The first match in depth-first order wins.
        if (!view.isShown()) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view or its nearest clickable ancestor; a row of a list is clicked through its list. */
    private static void clickRow(View view) {
        View row = view;
        while (true) {
            ViewParent parent = row.getParent();
            // A parent that is an AdapterView means row is one of its item views. The click then
            // goes through performItemClick with the row's position and id, so the list's item
            // listener sees an ordinary item click.
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            // Climbing stops at the first clickable view or at the root. If the root is reached
            // with nothing clickable, the original label view is clicked.
            if (row.isClickable() || !(parent instanceof View)) break;
            row = (View) parent;
        }
        (row.isClickable() ? row : view).performClick();
    }

    private static NavigationView findNavigationView(View view) {
        // Searches depth-first and returns the first NavigationView found. Visibility is not
        // checked, so a closed drawer is found too.
        if (view instanceof NavigationView) return (NavigationView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavigationView found = findNavigationView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // Stops at any view that is not VISIBLE, so neither it nor its children are printed. Empty
        // texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("Text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws each window over the ones below it: the activity full size, dialogs and popups where they sit. */
    private static File screenshot(List<View> roots, String name) throws Exception {
        // The bitmap has the display size, taken from the first root, which is the activity
        // window.
        DisplayMetrics metrics = roots.get(0).getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            WindowManager.LayoutParams params = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            // Each root is measured again against the display and then laid out at its own origin.
            // The translate below places it on the canvas.
            root.measure(spec(params.width, width), spec(params.height, height));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            int gravity = params.gravity;
            // Left gravity uses params.x as the offset, and any other horizontal gravity centres
            // the window. A 600-pixel popup on a 1000-pixel display gets x = 200.
            int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                    || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                    ? params.x : (width - root.getMeasuredWidth()) / 2;
            // Top gravity uses params.y. Bottom gravity puts the window's bottom edge on the
            // display's bottom edge, and anything else centres it vertically.
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                    ? params.y : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? height - root.getMeasuredHeight() : (height - root.getMeasuredHeight()) / 2;
            // A dim-behind window first darkens everything drawn so far, with alpha dimAmount ×
            // 255. A dimAmount of 0.6 gives alpha 153.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // save and restore keep each window's translation from carrying over to the next one.
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Turns a window's layout size into a measure spec. MATCH_PARENT becomes exactly the display
     * size, and a positive size becomes exactly that size. WRAP_CONTENT, or 0, becomes at most the
     * display size.
     */
    private static int spec(int size, int max) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (size > 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
