/*
 * Main calculator screen. It builds a keyboard fragment, then a display fragment for the current
 * mode, each display paired with a new DisplayController. It also wires a navigation drawer that
 * opens history, variables, fonts, themes and other screens. Startup and exit ads depend on
 * premium status and remote config flags. onCreate sets the order: keyboard first, because every
 * controller is built over keyboardFragment; then the mode display; then the drawer and premium
 * state. History entries arrive through onActivityResult, or through the listener callback, and
 * are replayed into the display after a mode switch. Keyboard changes and a special result code
 * restart the whole activity instead of swapping fragments in place.
 */
package com.soltavik.calc.casio.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Toast;

import core.ads.AdCallback;
import core.ads.AdPolicy;
import core.calculator.CalcContract;
import core.calculator.DisplayController;
import core.calculator.basen.BaseNDisplayController;
import core.calculator.basen.view.BaseNDisplayFragment;
import core.calculator.compute.view.ComputeDisplayFragment;
import core.calculator.function.FunctionDisplayController;
import core.calculator.function.view.FunctionDisplayFragment;
import core.calculator.keyboard.FullKeyboardFragment;
import core.calculator.keyboard.KeyboardConfig;
import core.calculator.keyboard.KeyboardSettings;
import core.calculator.keyboard.SimpleKeyboardFragment;
import core.calculator.matrix.MatrixDisplayController;
import core.calculator.matrix.view.MatrixDisplayFragment;
import core.calculator.mode.DerivativeMode;
import core.calculator.mode.EquationMode;
import core.calculator.mode.FunctionMode;
import core.calculator.mode.IntegralMode;
import core.calculator.mode.Mode;
import core.calculator.mode.ModeParser;
import core.calculator.mode.Modes;
import core.calculator.setup.mode.ComputeModeLauncher;
import core.calculator.setup.mode.StatModeLauncher;
import core.calculator.table.TableDisplayController;
import core.calculator.table.view.TableDisplayFragment;
import core.calculator.vector.VectorDisplayController;
import core.calculator.vector.view.VectorDisplayFragment;
import core.data.LifecycleTracker;
import core.data.event.ListenerRegistry;
import core.data.history.HistoryEntry;
import core.data.history.view.HistoryAdapter;
import core.engine.task.IntegrateTask;
import core.expression.model.Expression;
import core.feedback.BugReporter;
import core.fragment.VariableFragment;
import core.prefs.AppPreferences;
import core.remote.config.RemoteConfig;
import core.remote.config.RemoteConfigProvider;
import core.ui.AdDialog;

import com.soltavik.common.premium.PremiumChecker;
import com.soltavik.common.utils.DebugLog;
import com.soltavik.common.utils.ShareUtil;
import com.soltavik.common.utils.StoreUtil;
import com.soltavik.common.utils.ToastUtil;
import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.document.DocumentActivity;
import com.soltavik.calc.casio.font.ChangeFontSizeActivity;
import com.soltavik.calc.casio.font.FontActivity;
import com.soltavik.calc.casio.graph.GraphActivity;
import com.soltavik.calc.casio.history.HistoryActivity;
import com.soltavik.calc.casio.latex.LaTexPreviewActivity;
import com.soltavik.calc.casio.premium.PremiumFeaturesActivity;
import com.soltavik.calc.casio.theme.ThemeActivity;
import com.soltavik.calc.casio.userdefine.CustomFunctionActivity;
import com.soltavik.calc.casio.view.CalcActionBarDrawerToggle;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Calc view, using navigation drawer
 */

public class ScienceCalculatorActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        HistoryAdapter.OnHistorySelectedListener {

    /**
     * Request codes for startActivityForResult. onActivityResult only has its own branches for
     * REQUEST_FONT_SIZE and REQUEST_HISTORY. Theme and font results go to the superclass unless
     * they carry the recreate result code.
     */
    public static final int REQUEST_FONT_SIZE = 1001;
    public static final int REQUEST_HISTORY = 1002;
    public static final int REQUEST_THEME = 1003;
    public static final int REQUEST_FONT = 1004;

    /**
     * Bundle keys. onSaveInstanceState writes them, and onCreate reads them back when it is
     * restoring.
     */
    private static final String TYPE_KEY = "KEY_TYPE";
    private static final String MODE_KEY = "KEY_MODE";
    /**
     * Preference that reads as true until the first onDestroy writes false. It decides whether
     * startup shows only the top banner, and whether back always opens the rating dialog.
     */
    private static final String FIRST_LAUNCH_KEY = "first_launcher";
    private static final String LOG_TAG = "CalculatorActivity";

    /**
     * Constructed together with the activity, so it posts to the thread that created the activity;
     * onHistorySelected uses it to delay filling the display.
     */
    private final Handler handler = new Handler();
    private FirebaseAnalytics analytics;

    /**
     * Replaced each time a display is shown. It is always built with keyboardFragment, so the
     * keyboard must exist before any display is shown.
     */
    private DisplayController displayController;
    /**
     * current keyboard that we are using
     */
    private FullKeyboardFragment keyboardFragment;
    private AppPreferences preferences;
    private KeyboardSettings keyboardSettings;
    private LifecycleTracker sessionTracker;
    /**
     * navigation view inside the drawer
     */
    private NavigationView navigationView;
    /**
     * drawer (swiper menu)
     */
    private DrawerLayout drawerLayout;
    /**
     * preloaded ad view, shown in a dialog on exit
     */
    private View adView;
    /**
     * Stays null until setMode or showComputeDisplay assigns it. setMode compares against it by
     * reference to skip switching to the mode that is already showing.
     */
    private Mode currentMode = null;
    private int currentType = -1;

    /**
     * initialize remote config
     */
    private void initRemoteConfig() {
        // Exceptions from getting or fetching the config are printed and dropped, so startup
        // carries on without a fetch.
        try {
            RemoteConfig remoteConfig = RemoteConfigProvider.get();
            remoteConfig.fetch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * init & show ad
     */
    private void showStartupAds() {
        if (PremiumChecker.isPremium(this)) {
            return;
        }
        // Decision order: first, if the remote top-banner flag is set and loadBannerAd(true)
        // succeeds, stop. On first launch, only the top banner is tried. Otherwise the top banner
        // is tried, and then the interstitial is shown unless remote config turns off ads on
        // start. Example: config present, not first launch, casio_show_ads_on_start true gives no
        // banner from showTopBannerAd and so the interstitial. The same flag set to false gives
        // the banner and no interstitial.
        RemoteConfig config = RemoteConfigProvider.get();
        if (config != null && config.getBoolean("casio_show_banner_top_display")) {
            if (loadBannerAd(true)) {
                return;
            }
        }
        if (isFirstLaunch()) {
            //show top banner advertisement
            showTopBannerAd();
            return;
        }
        boolean showAd = showTopBannerAd();
        if (config == null && showAd) {
            //only the top banner is shown
            return;
        }
        // Defaults to true, so with no remote config the interstitial is shown.
        boolean showFullScreenAd = true;
        if (config != null) {
            showFullScreenAd = config.getBoolean("casio_show_ads_on_start");
        }

        if (!showFullScreenAd) {
            //full screen ad is disabled by remote config
            return;
        }
        // The callback loads a new interstitial once this one closes, so a later showInterstitial,
        // such as the one in switchKeyboard, can find one ready.
        adManager.showInterstitial(new AdCallback() {//show full screen ad, load the next one when closed
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adManager.loadInterstitial();
            }
        });
    }

    /**
     * show top banner ad
     */
    private boolean showTopBannerAd() {
        // Creates and loads the banner only when a config exists and ads on start are off. It
        // stores the banner in adView, which onBackPressed later hands to the exit ad dialog. With
        // no config it returns false and leaves adView unchanged.
        RemoteConfig config = RemoteConfigProvider.get();
        if (config != null) {
            //only when ads on start are disabled
            if (!config.getBoolean("casio_show_ads_on_start")) {
                //create top banner ad
                adView = adManager.createAdView();
                adManager.loadAdView(adView);
                return true;
            }
        }
        return false;
    }

    private void setupNavigationDrawer() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle ties the drawer to the toolbar's navigation button. The two strings describe
        // opening and closing the drawer for accessibility.
        android.support.v7.app.ActionBarDrawerToggle toggle = new CalcActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.a(toggle);
        toggle.a();

        // mark the checked items of the drawer menu
        Menu menu = navigationView.getMenu();
        // Checks the menu item for the keyboard type saved in settings. That is the same type
        // ensureKeyboardFragment used, so the drawer matches the keyboard on screen.
        boolean isFullKeyboard = keyboardSettings.getKeyboardType() == KeyboardConfig.Type.FULL_KEYBOARD;
        menu.findItem(isFullKeyboard ? R.id.action_full_keyboard : R.id.action_pocket_keyboard).setChecked(true);
        menu.findItem(R.id.action_upgrade).setChecked(true);

        //sponsored apps from remote config
        RemoteConfig config = RemoteConfigProvider.get();
        // The remote value is a ';'-separated list of 'package:title' pairs. For example,
        // 'a.b:Foo;c.d:Bar' gives two sponsored items, less any app already installed. A missing
        // config gives null and adds nothing.
        String sponsored = config == null ? null : config.getString("casio_house_ads_app");
        if (sponsored != null) sponsored.isEmpty();
        // Premium users, and a missing or empty value, get no sponsored section at all.
        if (PremiumChecker.isPremium(this)) {
            return;
        }
        if (sponsored == null || sponsored.isEmpty()) {
            return;
        }
        String[] splits = sponsored.split(";");
        if (splits.length == 0) {
            return;
        }
        // The submenu is added before the entries are filtered. If every listed app is installed,
        // or every entry is malformed, it stays with no items.
        final SubMenu subMenu = menu.addSubMenu("Sponsored");
        int length = splits.length;
        for (int i = 0; i < length; i++) {
            String str = splits[i];
            String[] pairs = str.split(":");
            // Entries that do not split into exactly two parts are skipped. 'a:b:c' gives three
            // parts, and 'a:' gives only one, since split drops trailing empty strings.
            if (pairs.length == 2) {
                final String packageName = pairs[0];
                if (StoreUtil.isAppInstalled(this, packageName)) {
                    continue;
                }
                // Captures packageName for the click. The analytics event name is 'install_' plus
                // the item title, with each character outside A-Z, a-z, 0-9 and '_' turned into
                // '_'. For example, the title 'My App!' logs 'install_My_App_'.
                final com.soltavik.functions.Consumer<MenuItem> itemConsumer = new com.soltavik.functions.Consumer<MenuItem>() {
                    @Override
                    public void accept(MenuItem menuItem) {
                        FirebaseAnalytics.getInstance(ScienceCalculatorActivity.this).logEvent("install_" + menuItem.getTitle().
                                toString().replaceAll("[^A-Za-z0-9_]", "_"), new Bundle());
                        StoreUtil.openPlayStore(ScienceCalculatorActivity.this, packageName);
                    }
                };
                // pairs[1] becomes the visible title. The click handler reads that same title back
                // to build the event name.
                MenuItem menuItem = subMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, pairs[1]);
                menuItem.setIcon(R.drawable.baseline_get_app_24);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        itemConsumer.accept(menuItem);
                        // Returning true consumes the click, so the menu's item-selected callback
                        // is not called for sponsored items.
                        return true;
                    }
                });
            }
        }
    }

    private void runStartupTask() {
        // Reads the 'start_integrate' flag, false when unset, and gives it to a new IntegrateTask.
        // A new task starts on every onCreate, including after recreateActivity.
        boolean integrateVector = AppPreferences.getInstance(this).getBoolean("start_integrate", false);
        IntegrateTask integrateFunctionTask = new IntegrateTask(integrateVector, this);

        integrateFunctionTask.execute();
    }

    private boolean isFirstLaunch() {
        // True when the key has never been written. onDestroy writes false, so the first session
        // lasts until the first time any instance is destroyed, including the finish() inside
        // recreateActivity.
        boolean first = preferences.getBoolean(FIRST_LAUNCH_KEY, true);
        return first;
    }

    private void setupNavigationListeners() {
        //listen upgrade button
        View viewUpgradeMenu = navigationView.c(0);
        // The upgrade button may be missing from this view, so a click listener is attached only
        // when it exists; onClick handles its clicks.
        View btnUpgrade = viewUpgradeMenu.findViewById(R.id.btn_upgrade);
        if (btnUpgrade != null) {
            btnUpgrade.setOnClickListener(this);
        }

        //listen menu item selection
        navigationView.setNavigationItemSelectedListener(this);
        drawerLayout.a(new DrawerLayout.SimpleDrawerListener() {
        });
    }

    private void openPremiumFeatures() {
        Intent intent = new Intent(this, PremiumFeaturesActivity.class);
        startActivity(intent);
    }

    private void showSaleBadge() {
        // The upgrade button is made visible before the config is checked, so it shows even when
        // there is no sale.
        android.view.View viewUpgradeMenu = navigationView.c(0);
        viewUpgradeMenu.findViewById(com.soltavik.calc.casio.R.id.btn_upgrade).setVisibility(android.view.View.VISIBLE);
        //show sale badge in nav bar
        core.remote.config.RemoteConfig config = core.remote.config.RemoteConfigProvider.get();
        if (config == null) {
            return;
        }
        // The value is parsed as an integer and negated for the badge number, so '30' gives -30. A
        // non-numeric value throws NumberFormatException and a missing image view throws a null
        // exception. The catch below handles both, and the icon stays as it was.
        java.lang.String sale = config.getString("casio_sale_off");
        if (sale == null || sale.isEmpty()) {
            return;
        }
        try {
            android.widget.ImageView img = (android.widget.ImageView) findViewById(com.soltavik.calc.casio.R.id.btn_upgrade_small);
            com.badge.drawable.BadgeDrawable badge = new com.badge.drawable.BadgeDrawable.Builder(this)
                    .setIcon(com.soltavik.calc.casio.R.drawable.ic_premium_yellow)
                    .setBadgeColor(com.soltavik.calc.casio.R.color.material_red_500)
                    .setBadgeSize(com.soltavik.calc.casio.R.dimen.badge_size)
                    .setPosition(com.badge.drawable.BadgePosition.BOTTOM_RIGHT)
                    .setTextColor(com.soltavik.calc.casio.R.color.color_white_fff)
                    .setShowBorder(true)
                    .setBorderColor(com.soltavik.calc.casio.R.color.color_white_fff)
                    .setBorderSize(com.soltavik.calc.casio.R.dimen.badge_border_size)
                    .build();

            img.setImageDrawable(badge.withNumber(-java.lang.Integer.parseInt(sale)));
        } catch (java.lang.Exception exc) {
            exc.printStackTrace();
        }
    }

    private void openTranslationPage() {
        // If the page cannot be opened, for example because no app handles the URL, the exception
        // message is shown as a short toast and the activity keeps running.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://translate.example/collaboration/project/PROJECT_ID"));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showText(this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void showHistory() {
        analytics.logEvent("showDialogHistory", new Bundle());
        Intent intent = new Intent(this, HistoryActivity.class);
        // The selected entry comes back through onActivityResult under REQUEST_HISTORY, and goes
        // on to onHistorySelected.
        startActivityForResult(intent, REQUEST_HISTORY);
    }

    private void showVariableDialog() {
        analytics.logEvent("showDialogVariable", new Bundle());
        VariableFragment variableFragment = VariableFragment.newInstance();
        variableFragment.a(l(), "VariableFragment");
    }

    private void openFontSettings() {
        analytics.logEvent("changeFont", new Bundle());
        Intent intent = new Intent(this, FontActivity.class);
        // This font result, like the theme result below, only has an effect when its result code
        // is the recreate code; other results go to the superclass.
        startActivityForResult(intent, REQUEST_FONT);
    }

    private void openThemeSettings() {
        analytics.logEvent("changeTheme", new Bundle());
        Intent intent = new Intent(this, ThemeActivity.class);
        startActivityForResult(intent, REQUEST_THEME);
    }

    private void showComputeDisplay() {
        // Reuses a fragment already registered under this tag, for example after recreation. A new
        // controller is built over it either way.
        ComputeDisplayFragment displayFragment = (ComputeDisplayFragment) findFragment("ComputeDisplayFragment");
        if (displayFragment == null) displayFragment = ComputeDisplayFragment.newInstance();
        displayController = new DisplayController(this, displayFragment, keyboardFragment);
        showFragment(displayFragment, "ComputeDisplayFragment");
        // Only this show method records currentMode itself. The compact-keyboard path in setMode
        // returns before its own assignment, so this line is what records COMPUTE there.
        currentMode = Modes.COMPUTE;
    }

    private void showVectorDisplay() {
        VectorDisplayFragment displayFragment = (VectorDisplayFragment) findFragment("VectorDisplayFragment");
        if (displayFragment == null) displayFragment = VectorDisplayFragment.newInstance();
        // Each mode has its own controller subclass. The fragment tag is the class name, so
        // findFragment finds this fragment again next time.
        displayController = new VectorDisplayController(this, displayFragment, keyboardFragment);
        showFragment(displayFragment, "VectorDisplayFragment");
    }

    private void showMatrixDisplay() {
        MatrixDisplayFragment matrixDisplay = (MatrixDisplayFragment) findFragment("MatrixDisplayFragment");
        if (matrixDisplay == null) matrixDisplay = MatrixDisplayFragment.newInstance();
        // The same find-or-create pattern. The controller is rebuilt even when the fragment is
        // reused, so it never keeps an earlier display's controller.
        displayController = new MatrixDisplayController(this, matrixDisplay, keyboardFragment);
        showFragment(matrixDisplay, "MatrixDisplayFragment");
    }

    private void showBaseNDisplay() {
        BaseNDisplayFragment baseNDisplay = (BaseNDisplayFragment) findFragment("BaseNDisplayFragment");
        if (baseNDisplay == null) baseNDisplay = BaseNDisplayFragment.newInstance();
        // The Base-N display follows the same pattern, with its own controller subclass and a
        // class-name tag.
        displayController = new BaseNDisplayController(this, baseNDisplay, keyboardFragment);
        showFragment(baseNDisplay, "BaseNDisplayFragment");
    }

    private void showTableDisplay() {
        TableDisplayFragment f = (TableDisplayFragment) findFragment("TableDisplayFragment");
        if (f == null) f = TableDisplayFragment.newInstance();
        // The table display does the same; currentMode is set afterwards by setMode.
        displayController = new TableDisplayController(this, f, keyboardFragment);
        showFragment(f, "TableDisplayFragment");
    }

    private void ensureKeyboardFragment() {
        // Once set, the keyboard stays for the life of this instance. A change of keyboard type
        // goes through recreateActivity, and the new instance builds a new keyboard.
        if (keyboardFragment != null) {
            return;
        }
        FragmentManager fragmentManager = l();
        KeyboardConfig.Type keyboardType = keyboardSettings.getKeyboardType();
        // The saved type decides the fragment class and the tag used to find one the manager
        // already holds.
        switch (keyboardType) {
            case FULL_KEYBOARD:
                keyboardFragment = (FullKeyboardFragment) fragmentManager.findFragmentByTag("FullKeyboardFragment");
                if (keyboardFragment == null) {
                    keyboardFragment = FullKeyboardFragment.newInstance(true);
                }
                break;
            case COMPACT_KEYBOARD:
                // A SimpleKeyboardFragment is stored in a FullKeyboardFragment field, so it must
                // be a subclass of FullKeyboardFragment.
                keyboardFragment = (SimpleKeyboardFragment) fragmentManager.findFragmentByTag("SimpleKeyboardFragment");
                if (keyboardFragment == null) {
                    keyboardFragment = SimpleKeyboardFragment.newInstance(true);
                }
                break;
        }
    }

    private void switchKeyboard(KeyboardConfig.Type id) {
        // Picking the type already in use saves nothing and does not recreate the activity.
        if (keyboardSettings.getKeyboardType() == id) {
            drawerLayout.b();
            return;
        }
        // The new type is saved before the restart, so the new instance's ensureKeyboardFragment
        // reads it.
        keyboardSettings.setKeyboardType(id);
        AdPolicy.update();
        //check show ads
        if (AdPolicy.canShowAd(this)) {
            if (adManager.isInterstitialLoaded()) {
                final AdCallback callback = new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        recreateActivity();
                    }
                };
                boolean showResult = adManager.showInterstitial(callback);
                if (showResult) {
                    return;
                }
            } else {
                adManager.loadInterstitial();
            }
        }
        recreateActivity();
    }

    private void showFunctionDisplay(FunctionMode function) {
        // The tag is the mode's key, so each function mode keeps its own fragment instance,
        // separate from the other function modes.
        FunctionDisplayFragment displayFragment = (FunctionDisplayFragment) findFragment(function.getKey());
        if (displayFragment == null) displayFragment = FunctionDisplayFragment.newInstance(function);
        displayController = new FunctionDisplayController(this, displayFragment, keyboardFragment);
        showFragment(displayFragment, function.getKey());
    }

    /**
     * show exit dialog
     *
     * @param finishOnExit - show the dialog without checking whether it is due
     * @return true if the dialog was shown
     */
    private boolean showExitDialog(boolean finishOnExit) {
        // The listener is set on each call. Positive and neutral answers finish the activity. A
        // negative answer opens the bug reporter and leaves the activity running.
        com.rating.dialog.RateDialog.setListener(new com.rating.dialog.RateDialog.Listener() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {//report bug
                BugReporter.report(ScienceCalculatorActivity.this);
            }

            @Override
            public void onNeutral() {//exit
                finish();
            }
        });
        // onBackPressed passes isFirstLaunch(). So during the first session the rating dialog
        // always opens and back never exits directly. Later, showIfNeeded decides, and its result
        // tells onBackPressed whether to stop there.
        if (finishOnExit) {
            com.rating.dialog.RateDialog.showDialog(this);
            return true;
        } else {
            return com.rating.dialog.RateDialog.showIfNeeded(this);
        }
    }

    /**
     * Null until ensureKeyboardFragment has run in onCreate. After that it is the same fragment
     * that every display controller was built with.
     */
    public CalcContract.KeyboardView getKeyboardFragment() {
        return keyboardFragment;
    }

    /**
     * Returns null when no fragment is registered under the tag; the show methods then create a
     * new instance.
     */
    public Fragment findFragment(String name) {
        return l().findFragmentByTag(name);
    }

    /**
     * Always replaces the fragment in container_display and registers it under the given tag, so
     * findFragment(tag) can return it later.
     */
    public void showFragment(Fragment displayFragment, String tag) {
        l().a()
                .b(R.id.container_display, displayFragment, tag)
                .d();
    }

    /**
     * Public setter for the controller that back presses, the settings item and history replay all
     * use.
     */
    public void setDisplayController(DisplayController displayController) {
        this.displayController = displayController;
    }

    /**
     * set current input mode Complex, Stat, Base-N, .....
     *
     * @param mode mode
     */
    public void setMode(Mode mode, boolean start) {
        // With the compact keyboard, every mode collapses to the compute display; mode and start
        // are ignored.
        if (keyboardSettings.getKeyboardType() == KeyboardConfig.Type.COMPACT_KEYBOARD) {
            showComputeDisplay();
            return;
        }
        // Skips the switch when mode is the same object as currentMode, unless start forces it.
        if (mode != currentMode || start) {
            //if this mode is compute or complex
            if (Modes.COMPUTE.equals(mode) || Modes.COMPLEX.equals(mode)) {
                // Compute, complex and stat modes hand display setup to launcher objects; the
                // other modes use a show method in this class.
                new ComputeModeLauncher().launch(this);
            } else if (Modes.STAT.equals(mode)) {
                new StatModeLauncher().launch(this);
            } else if (Modes.BASE_N.equals(mode)) {
                showBaseNDisplay();
            } else if (Modes.TABLE.equals(mode)) {
                showTableDisplay();
            } else if (Modes.MATRIX.equals(mode)) {
                showMatrixDisplay();
            } else if (Modes.VECTOR.equals(mode)) {
                showVectorDisplay();
            } else if (mode instanceof EquationMode ||
                    mode instanceof IntegralMode
                    || mode instanceof DerivativeMode) {
                showFunctionDisplay((FunctionMode) mode);
            }
            // Recorded even when no branch matched. An unrecognised mode then becomes current
            // while the previous display stays on screen.
            currentMode = mode;
        }
    }

    @Override
    public void onHistorySelected(final HistoryEntry item) {
        final Mode type = item.getMode();
        // Only compute, complex, matrix, vector, stat and Base-N entries are replayed. Any other
        // mode gets a toast, and the display is left as it is.
        if (!Modes.COMPUTE.equals(type) && !Modes.COMPLEX.equals(type)
                && !Modes.MATRIX.equals(type)
                && !Modes.MATRIX.equals(type)
                && !Modes.VECTOR.equals(type)
                && !Modes.STAT.equals(type)
                && !Modes.BASE_N.equals(type)) {
            ToastUtil.showTextRes(this, R.string.unsupported_history, Toast.LENGTH_SHORT);
            return;
        }
        // Passing false keeps the current display when the entry's mode is already current, so
        // replaying does not rebuild it.
        setMode(type, false);
        // Runs 300 ms later on the handler. displayController is read when the runnable runs, so
        // it uses the controller installed during the mode switch, not the one current when the
        // entry was chosen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Expression screenText = item.getInput();
                Expression resultText = item.getResult();

                // The input is both shown and loaded into the editor, so the user can keep editing
                // the replayed expression.
                displayController.getDisplay().setInput(screenText);
                displayController.getDisplay().setResult(resultText);
                displayController.getEditor().setExpression(screenText);
            }
        }, 300);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle item selection
        drawerLayout.b();
        // Keyboard switches, bug report and rate return true, so only those items show as selected
        // in the drawer. Every other case breaks and falls through to return false, and so do
        // unknown ids.
        switch (item.getItemId()) {
            case R.id.action_full_keyboard:
                analytics.logEvent("action_full_keyboard", new Bundle());
                switchKeyboard(KeyboardConfig.Type.FULL_KEYBOARD);
                return true;
            case R.id.action_pocket_keyboard:
                analytics.logEvent("action_pocket_keyboard", new Bundle());
                switchKeyboard(KeyboardConfig.Type.COMPACT_KEYBOARD);
                return true;
            case R.id.action_tex_render:
                analytics.logEvent("action_tex_render", new Bundle());
                Intent i = new Intent(this, LaTexPreviewActivity.class);
                startActivity(i);
                break;
            case R.id.action_show_variable:
                analytics.logEvent("action_show_variable", new Bundle());
                showVariableDialog();
                break;
            case R.id.action_show_history:
                analytics.logEvent("action_show_history", new Bundle());
                showHistory();
                break;
            case R.id.action_report_bug:
                BugReporter.report(this);
                return true;
            case R.id.action_change_theme:
                openThemeSettings();
                break;
            case R.id.action_change_font:
                openFontSettings();
                break;
            case R.id.action_setting:
                // Settings go through the current display controller, so the settings opened
                // depend on the mode showing.
                displayController.openSettings();
                break;
            case R.id.action_translate:
                openTranslationPage();
                break;
            case R.id.action_share:
                analytics.logEvent("action_share", new Bundle());
                ShareUtil.shareApp(this, "com.example.calculator");
                break;
            case R.id.action_change_font_size:
                analytics.logEvent("action_change_font_size", new Bundle());
                Intent changeFontSizeIntent = new Intent(this, ChangeFontSizeActivity.class);
                startActivityForResult(changeFontSizeIntent, REQUEST_FONT_SIZE);
                break;
            case R.id.action_document:
                analytics.logEvent("action_document", new Bundle());
                Intent intent = new Intent(this, DocumentActivity.class);
                startActivity(intent);
                break;
            case R.id.action_graph:
                GraphActivity.start(this, null);
                break;
            case R.id.action_user_define:
                Intent userDefine = new Intent(this, CustomFunctionActivity.class);
                startActivity(userDefine);
                break;
            case R.id.action_rate:
                analytics.logEvent("click_rate", new Bundle());
                String url = "com.example.calculator";
                StoreUtil.openPlayStore(this, url);
                return true;
            case R.id.action_support_page:
                StoreUtil.openUrl(this, "https://social.example/support-page/", 0);
                break;
        }
        return false;
    }

    @Override
    public void onPremiumChanged(boolean pro) {
        // Decides by asking PremiumChecker again rather than using the pro argument.
        // navigationView must already be set, which is why onCreate calls this after
        // setupNavigationDrawer.
        super.onPremiumChanged(pro);
        View viewUpgradeMenu = navigationView.c(0);
        // Premium users have every upgrade button and the ad container hidden, and ads turned off.
        // Everyone else goes to showSaleBadge, which shows the upgrade button and any sale badge.
        if (PremiumChecker.isPremium(this)) {
            //user bought premium, hide ads
            viewUpgradeMenu.findViewById(R.id.btn_upgrade).setVisibility(View.GONE);
            View containerAds = viewUpgradeMenu.findViewById(R.id.container_ad);
            if (containerAds != null) {
                //hide ad container
                containerAds.setVisibility(View.GONE);
            }
            View btnUpgradeSmall = findViewById(R.id.btn_upgrade_small);
            if (btnUpgradeSmall != null) {
                btnUpgradeSmall.setVisibility(View.GONE);
            }
            adManager.disableAds();
            return;
        }
        showSaleBadge();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201: result asking to recreate this activity
        if (resultCode == 31201) {
            recreateActivity();
            return;
        }
        switch (requestCode) {
            case REQUEST_FONT_SIZE:
                // The font-size screen can also ask for a restart by putting the recreate code
                // into EXTRA_RETURN_RESULT. Otherwise only the display is refreshed to apply the
                // new size.
                if (data != null && data.getIntExtra(Intent.EXTRA_RETURN_RESULT, -1)
                        == 31201) {
                    recreateActivity();
                } else {
                    displayController.refreshDisplay();
                }
                break;
            case REQUEST_HISTORY:
                // A cancelled result is ignored. An intent with no readable entry gives null, so
                // it is ignored too.
                if (resultCode == RESULT_OK) {
                    HistoryEntry item = HistoryActivity.getHistoryData(data);
                    if (item != null) onHistorySelected(item);
                }
                break;
            // Theme and font results reach here unless they carried the recreate code handled
            // above.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.g(Gravity.START)) {
            /*if open drawer, close drawer*/
            drawerLayout.b();
            return;
        }
        // Back is handled in this order: close the drawer, let the controller handle it, show the
        // rating dialog, show the exit ad, and only then close the activity.
        if (displayController.handleBackPressed()) {
            /*if the controller returned true, the event has been handled*/
            return;
        }
        if (showExitDialog(isFirstLaunch())) {
            return;
        }

        //show super back (close activity)
        RemoteConfig config = RemoteConfigProvider.get();
        // Exit ads need a config, a banner preloaded by showTopBannerAd, and a non-premium user.
        // Without all three, back closes the activity normally.
        if (config == null || adView == null || PremiumChecker.isPremium(this)) {
            super.onBackPressed();
            return;
        }
        boolean showOnExit;
        showOnExit = config.getBoolean("casio_show_ads_on_exit");
        if (!showOnExit) {
            super.onBackPressed();
            return;
        }
        //show dialog ads
        AdDialog.newInstance(adView)
                .a(l(), AdDialog.class.getSimpleName());

        // The old adView now belongs to the dialog shown above, so a fresh banner is created and
        // loaded for the next exit. This back press leaves the activity open.
        adView = adManager.createAdView();
        adManager.loadAdView(adView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upgrade:
                analytics.logEvent("btn_upgrade", new Bundle());
                openPremiumFeatures();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DebugLog.DEBUG)
            DebugLog.log(LOG_TAG, "onConfigurationChanged() called with: newConfig = [" + newConfig + "]");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        //init analytics
        analytics = FirebaseAnalytics.getInstance(this);

        preferences = AppPreferences.getInstance(this);
        keyboardSettings = new KeyboardSettings(this);
        sessionTracker = new LifecycleTracker(this, null);
        setContentView(R.layout.activity_main);

        // Compute is the starting mode unless a saved state supplies another one.
        Mode mode = Modes.COMPUTE;

        if (savedInstanceState != null) {
            /*extracts the mode from a persisted String*/
            mode = ModeParser.fromKey(savedInstanceState.getString(MODE_KEY));
            currentType = savedInstanceState.getInt(TYPE_KEY);
        }
        // The keyboard must come first, because setMode builds display controllers that take
        // keyboardFragment.
        setupKeyboardFragment();
        setMode(mode, false);
        // Drawer setup reads keyboardSettings and remote config. It must run before the listener
        // setup and before onPremiumChanged, both of which use navigationView.
        setupNavigationDrawer();
        setupNavigationListeners();
        //apply the current premium state
        onPremiumChanged(PremiumChecker.isPremium(this));

        // The startup task, the config fetch and the startup ads run after the UI is built.
        // showStartupAds reads whatever config RemoteConfigProvider holds at that moment.
        runStartupTask();
        initRemoteConfig();

        showStartupAds();
        com.rating.dialog.RateDialog.onLaunch(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the first-launch flag on every destroy, including the finish() in
        // recreateActivity, so only the first instance ever counts as a first launch.
        preferences.getSharedPreferences().edit().putBoolean(FIRST_LAUNCH_KEY, false).apply();
        sessionTracker.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionTracker.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentMode != null) outState.putString(MODE_KEY, currentMode.getKey());
        outState.putInt(TYPE_KEY, currentType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sessionTracker.onStart();
        // Registered in onStart and removed in onStop, so ListenerRegistry reaches this activity
        // only between those calls.
        ListenerRegistry.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        sessionTracker.onStop();
        ListenerRegistry.getInstance().unregister(this);
        super.onStop();
    }


    @Override
    public void recreateActivity() {
        // Starts a new instance with the current intent's extras copied over. finish() runs first,
        // and overridePendingTransition(0, 0) turns off the animation. No saved instance state is
        // passed, so the new instance opens in compute mode.
        Intent intent = new Intent(this, ScienceCalculatorActivity.class);
        Intent currentIntent;
        if ((currentIntent = getIntent()).getExtras() != null)
            intent.putExtras(currentIntent.getExtras());

        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void setupKeyboardFragment() {
        // Places the keyboard in container_keyboard under getKeyboardTag(). ensureKeyboardFragment
        // looks fragments up by the literal tags "FullKeyboardFragment" and
        // "SimpleKeyboardFragment".
        ensureKeyboardFragment();

        FragmentTransaction transaction = l().a();
        transaction.b(R.id.container_keyboard, keyboardFragment, keyboardFragment.getKeyboardTag());
        transaction.d();
    }

    /**
     * Returns the controller typed as CalcContract.Presenter. It is null until a show method or
     * setDisplayController assigns one.
     */
    public CalcContract.Presenter getDisplayController() {
        return displayController;
    }


}
