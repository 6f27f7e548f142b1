/*
 * Runs the main calculator screen. It hosts a keyboard fragment in one container and a
 * mode-specific display fragment in another, and pairs each display with a presenter that receives
 * key events, drawer actions and results from other screens. onCreate builds the keyboard first,
 * then picks the display through onOptionChanged, then wires the drawer, premium state and ads.
 * Mode changes, history entries and restored state all go through onOptionChanged, which replaces
 * the presenter and swaps the display fragment by tag. Changing the keyboard type stores it and
 * restarts the activity, sometimes after an interstitial ad.
 */
package com.soltavik.tool.calc.colorful.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import casio.ads.AdListener;
import casio.ads.AdsTimer;
import casio.matrix.DocumentView;
import casio.matrix.Presenter;
import casio.matrix.CalculatorPresenter;
import casio.calc.ui.ExpressionEvaluatorImpl;
import casio.calc.ui.fragment.BaseNDisplayFragment;
import casio.display.fragment.ComputeDisplayFragment;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.FullKeyboardFragment;
import casio.keyboard.KeyboardType;
import casio.keyboard.KeyboardManager;
import casio.keyboard.SimpleKeyboardFragment;
import casio.matrix.ui2.ErrorAwareDialogHelper;
import casio.matrix.ui2.MatrixDisplayFragment;
import casio.modes.CalcMode;
import casio.modes.EquationItem;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.display.plugin.ComplexDisplayInstaller;
import casio.display.plugin.ComputeDisplayInstaller;
import casio.display.plugin.StatDisplayInstaller;
import casio.table.DefaultTableRenderer;
import casio.table.TableDisplayFragment;
import casio.calc.task.MatrixCalcFragment;
import casio.calc.task.MatrixOperationPresenter;
import casio.matrix.ui.ImpliedMultiplicationDialog;
import casio.matrix.ui.VariableFragment;
import casio.ui.vector.VectorDisplayFragment;
import casio.history2.UnitConverterHistoryEntry;
import casio.dialogs.ExitAdDialog;
import casio.engine.task.StartupCheck;
import casio.matrix.array.Row;
import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;
import casio.settings.AppSettings;
import casio.theme.ThemeHelper;
import casio.settings.FeatureFlags;
import casio.storage.DatabasePresenter;
import casio.clipboard.ExpressionClipboardManager;
import casio.history3.HistoryItemListener;
import casio.history3.HistoryEntry;
import casio.util.HelpUtils;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.functional.ObjectConsumer;
import com.soltavik.mathwidget.MathWidgetWrapper;
import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.soltavik.tool.calc.colorful.document.DocumentActivity;
import com.soltavik.tool.calc.colorful.font.FontActivity;
import com.soltavik.tool.calc.colorful.formulas.FormulasActivity;
import com.soltavik.tool.calc.colorful.handwrite.HandwriteActivity;
import com.soltavik.tool.calc.colorful.history.HistoryActivity;
import com.soltavik.tool.calc.colorful.latex.LatexEditorActivity;
import com.soltavik.tool.calc.colorful.photo.CameraScanActivity;
import com.soltavik.tool.calc.colorful.programming.ProgrammingActivity;
import com.soltavik.tool.calc.colorful.theme.ThemeActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rating.dialog.RateDialog;

import ti84.Ti84CalculatorPresenter;
import ti84.editor.EditorFlipperFragment;

/**
 * Acts as the click, history, expression-fragment and drawer listener itself. Most of its clicks
 * are handed on to menuClickHandler.
 */
public class CalculatorActivity extends BaseActivity
        implements View.OnClickListener,
        HistoryItemListener,
        ExpressionFragmentListener,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate when the activity is
     * recreated.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String TAG = "CalculatorActivity";
    private static final String KEY_MODE = "KEY_MODE";
    /**
     * Preference key that reads as true until onDestroy stores false, so isFirstLaunch reports
     * true for the whole first run of the activity.
     */
    private static final String KEY_FIRST_LAUNCHER = "first_launcher";
    /**
     * Created when the activity object is constructed, so posted Runnables run on that thread's
     * looper; used to delay filling the display after a history entry is chosen.
     */
    private final Handler handler = new Handler();
    /**
     * Replaced by every display switch and read by key dispatch, back handling and activity
     * results, so it must be set before any of those run; onCreate sets it through
     * onOptionChanged.
     */
    CalculatorPresenter presenter;
    FirebaseAnalytics analytics;
    DrawerLayout drawerLayout;
    /**
     * Stays null until the first onOptionChanged. It is compared by reference to skip
     * re-installing the mode already shown, and it is saved only when non-null.
     */
    private ModeItem currentMode = null;
    private AppSettings settings;
    private KeyboardManager keyboardManager;
    private NavigationView navigationView;
    protected BaseKeyboardFragment keyboardFragment;
    private DatabasePresenter databasePresenter;
    private View bannerView;
    /**
     * Starts at -1, is overwritten from the saved Bundle in onCreate and is written back unchanged
     * in onSaveInstanceState.
     */
    private int savedType = -1;
    private KeyboardType keyboardType;
    private MainMenuClickHandler menuClickHandler;

    /**
     * Failures are caught and printed so that a remote-config error cannot stop onCreate partway
     * through.
     */
    private void initAdConfig() {
        try {
            AdConfig config = RemoteConfig.getInstance();
            if (config != null) config.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides which startup ad appears. Licensed users get none. If the top-banner flag is set and
     * showTopBanner succeeds, nothing more runs. On the first launch only the startup banner is
     * tried and the interstitial is skipped. Otherwise the banner is tried first, and the
     * interstitial follows when the start-ad flag allows it.
     */
    private void checkStartupAds() {
        if (LicenseChecker.isLicensed(this)) return;
        AdConfig remoteConfig = RemoteConfig.getInstance();
        if (remoteConfig != null && remoteConfig.getBoolean("casio_show_banner_top_display")) {
            if (showTopBanner(true)) return;
        }
        if (isFirstLaunch()) {
            showStartupBanner();
            return;
        }
        boolean isAdLoaded = showStartupBanner();
        if (remoteConfig == null && isAdLoaded) {
            return;
        }

        // The interstitial defaults to on when no remote config exists. A fetched config can
        // switch it off.
        boolean showAdOnStartup = true;
        if (remoteConfig != null) {
            showAdOnStartup = remoteConfig.getBoolean("casio_show_ads_on_start");
        }
        if (showAdOnStartup) {
            // show a fullscreen ad
            AdListener listener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adManager.loadInterstitial();
                }
            };
            adManager.showInterstitial(listener, false);
        }
    }

    /**
     * This is the reverse case of the interstitial flag. The banner is built only when
     * start-of-session interstitials are off. It returns true when a banner was created, and false
     * when the flag is on or defaults to on.
     */
    private boolean showStartupBanner() {
        AdConfig remoteConfig = RemoteConfig.getInstance();

        boolean showAdOnStartup = true;
        if (remoteConfig != null) {
            showAdOnStartup = remoteConfig.getBoolean("casio_show_ads_on_start");
        }
        if (!showAdOnStartup) {
            // The created view is kept in bannerView because onBackPressed hands this same view to
            // the exit dialog.
            bannerView = adManager.createBannerView();
            adManager.loadBanner(bannerView);
            return true;
        }
        return false;
    }

    private void runStartupCheck() {
        StartupCheck startupCheck = new StartupCheck(false, this);
        startupCheck.execute();
    }

    /**
     * Reads keyboardManager, so it has to run after onCreate assigns it. It also stores
     * navigationView and drawerLayout, which bindClickListeners and later menu updates depend on.
     */
    private void setupNavigation() {
        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        final Menu menu = navigationView.getMenu();
        final View menuButton = findViewById(R.id.menu_button);
        if (menuButton != null) {
            // The menu button toggles the drawer: it closes the drawer when open and opens it from
            // the start edge otherwise.
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawers();
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                }
            });
        }
        final View ads = findViewById(R.id.ads);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (ads != null) {
                    ads.animate().alpha(1 - slideOffset).start();
                }
                if (menuButton != null) {
                    menuButton.animate().rotation(slideOffset * 180.0f).start();
                }
            }
        });


        // Exactly one keyboard item is checked. A custom-theme keyboard type marks the full
        // keyboard item, and any other type marks the pocket keyboard item.
        KeyboardType type = keyboardManager.getKeyboardType();
        if (type.isCustomTheme()) {
            menu.findItem(R.id.change_keyboard).setChecked(true);
        } else {
            menu.findItem(R.id.change_pocket_keyboard).setChecked(true);
        }
        menu.findItem(R.id.menu_calculator).setChecked(true);

        // Feature flags decide whether the handwriting, font and theme items are visible. Both
        // branches set visibility explicitly, so the menu resource's defaults never decide it.
        if (FeatureFlags.isHandwriteEnabled(this)) {
            menu.findItem(R.id.handwrite).setVisible(true);
        } else {
            menu.findItem(R.id.handwrite).setVisible(false);
        }
        if (FeatureFlags.isCustomizationEnabled(this)) {
            menu.findItem(R.id.font_settings).setVisible(true);
            menu.findItem(R.id.theme_settings).setVisible(true);
        } else {
            menu.findItem(R.id.font_settings).setVisible(false);
            menu.findItem(R.id.theme_settings).setVisible(false);
        }

        boolean showProgrammingItem = FeatureFlags.isProgrammingEnabled();
        if (showProgrammingItem) {
            MenuItem programming = menu.findItem(R.id.programming);
            // For unlicensed users the title gains a " [Pro]" suffix, for example "Programming"
            // becomes "Programming [Pro]". The item itself stays clickable.
            if (!LicenseChecker.isLicensed(this)) {
                programming.setTitle(programming.getTitle() + " [Pro]");
            }
            programming.setVisible(true);
        } else {
            menu.findItem(R.id.programming).setVisible(false);
        }

        if (!LicenseChecker.isLicensed(this)) {
            MenuItem mnFont = menu.findItem(R.id.premium_font);
            mnFont.setTitle(mnFont.getTitle() + " [Pro]");
        }

        {
            // A second KeyboardManager built in this block reads the stored keyboard type. The
            // document item is hidden only for the TI_84 type.
            KeyboardManager keyboardManager = new KeyboardManager(this);
            if (!keyboardManager.getKeyboardType().equals(KeyboardType.TI_84)) {
                menu.findItem(R.id.this_document).setVisible(true);
            } else {
                menu.findItem(R.id.this_document).setVisible(false);
            }
        }


    }

    /**
     * Adds remote-config driven link items to the drawer and returns early when no remote config
     * exists. Called from updateNavigationMenu, so it runs in onCreate and again whenever remote
     * values arrive.
     */
    private void setupSponsoredMenu() {
        AdConfig remoteConfig = RemoteConfig.getInstance();
        if (remoteConfig == null) return;

        final boolean iosVersion = remoteConfig.getBoolean("casio_ios_available");
        // When this flag is on, only the single link item is added, and only if no top-level item
        // already has that title. The return then skips the sponsored list entirely.
        if (iosVersion) {//show ios item link
            final String link = remoteConfig.getString("casio_ios_url");
            boolean exist = false;
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                MenuItem item = navigationView.getMenu().getItem(i);
                if (item.getTitle().equals("iOS version")) {
                    exist = true;
                    break;
                }
            }
            if (!exist)
                navigationView.getMenu().add("iOS version").setIcon(R.drawable.ic_link_black_24dp)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                ActivityUtils.openUrl(CalculatorActivity.this, link, 0);
                                return true;
                            }
                        });
            return;
        }

        String config = remoteConfig.getString("casio_house_ads_app");
        //sponsored items, sponsors
        if (LicenseChecker.isLicensed(this) || config == null || config.isEmpty()) return;

        // The config is a list of package:title pairs joined by ';'. For example "pkg.a:Tool
        // A;pkg.b" yields one item titled "Tool A" for pkg.a. The entry "pkg.b" splits into one
        // part and is skipped by the length check.
        String[] menuItems = config.split(";");
        if (menuItems.length == 0) return;

        SubMenu sponsoredMenu = navigationView.getMenu().addSubMenu("Sponsored");
        for (String item : menuItems) {
            String[] strings = item.split(":");
            if (strings.length >= 2) {
                final String packageName = strings[0];
                // Apps already installed on the device get no item.
                if (!ActivityUtils.isAppInstalled(this, packageName)) {
                    final ObjectConsumer installer = new ObjectConsumer() {
                        @Override
                        public void accept(Object o) {
                            MenuItem item = (MenuItem) o;
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(CalculatorActivity.this);
                            // Characters other than letters and digits in the title become
                            // underscores in the analytics event name. For example "Tool A!" logs
                            // "install_Tool_A_" before the store page opens.
                            String event = "install_" + item.getTitle().toString().replaceAll("[^A-Za-z0-9]", "_");
                            analytics.logEvent(event, new Bundle());
                            ActivityUtils.openAppInStore(CalculatorActivity.this, packageName);

                        }
                    };
                    // An item is added only when no top-level menu item already has that title.
                    // The title is compared exactly as given in the config.
                    boolean exist = false;
                    for (int i = 0; i < navigationView.getMenu().size(); i++) {
                        MenuItem menuItem = navigationView.getMenu().getItem(i);
                        if (menuItem.getTitle().equals(strings[1])) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        sponsoredMenu
                                .add(strings[1])
                                .setIcon(R.drawable.ic_link_black_24dp)
                                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        installer.accept(item);
                                        return true;
                                    }
                                });
                    }
                }
            }
        }
    }


    /**
     * Defaults to true when the preference has never been written.
     */
    private boolean isFirstLaunch() {
        return settings.getBooleanPref(KEY_FIRST_LAUNCHER, true);
    }

    /**
     * Must run after setupNavigation, because navigationView is assigned there. Toolbar icons are
     * routed to menuClickHandler instead of this activity's onClick.
     */
    private void bindClickListeners() {
        navigationView.setNavigationItemSelectedListener(this);
        findViewById(R.id.dropdown_mode).setOnClickListener(menuClickHandler);
        final ImageView imvChangeKeyboard = findViewById(R.id.imv_change_keyboard);
        imvChangeKeyboard.setOnClickListener(menuClickHandler);
        // The default theme gets the white keyboard icon and any other theme gets the black one.
        imvChangeKeyboard.setImageResource(settings.isDefaultTheme() ? R.drawable.ic_keyboard_white_24dp : R.drawable.ic_keyboard_black_24dp);
        imvChangeKeyboard.postInvalidate();
        findViewById(R.id.imv_step_by_step).setOnClickListener(menuClickHandler);
        findViewById(R.id.imv_save_to_document).setOnClickListener(menuClickHandler);
        findViewById(R.id.imv_more_option).setOnClickListener(menuClickHandler);
    }

    /**
     * Shows the sale badges. The more-button badge spins one turn after a 4 second delay only when
     * the remote sale text is non-empty.
     */
    private void showSaleBadge() {
        /*show badge*/
        View badgeSale = findViewById(R.id.txv_sale_badge);
        if (badgeSale != null) badgeSale.setVisibility(View.VISIBLE);

        /*show sale badge on more button*/
        ImageView boomSale = findViewById(R.id.imv_boom_sale);
        if (boomSale != null) boomSale.setVisibility(View.VISIBLE);

        AdConfig remoteConfig = RemoteConfig.getInstance();
        if (remoteConfig != null) {
            String txtSaleOf = remoteConfig.getString("casio_sale_off");
            if (txtSaleOf != null && !txtSaleOf.isEmpty()) {
                try {
                    if (boomSale != null)
                        boomSale.animate().rotation(360).setStartDelay(4000).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Switching to the keyboard already in use only closes the drawer. Otherwise the new type is
     * stored before restarting, because the recreated activity's createKeyboardFragment reads the
     * type from keyboardManager.
     */
    void switchKeyboard(KeyboardType type) {
        if (keyboardManager.getKeyboardType() == type) {
            drawerLayout.closeDrawers();
            return;
        }
        keyboardManager.setKeyboardType(type);
        //show ads
        AdsTimer.prepare();

        // If an interstitial is ready and showInterstitial returns true, the restart is deferred
        // to onAdClosed. If no ad is loaded, one starts loading for next time and the restart
        // happens at once.
        if (AdsTimer.canShowAds(this)) {
            if (adManager.isInterstitialLoaded()) {
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        restart();
                    }
                };
                boolean isAdLoaded = adManager.showInterstitial(adListener, false);
                if (isAdLoaded) return;
            } else {
                adManager.loadInterstitial();
            }
        }
        // Reached when ads are not allowed, no ad was loaded, or showing the ad failed. In each
        // case the activity restarts without waiting.
        restart();
    }

    /**
     * Looks up an existing fragment by the mode name and reuses it, so a display restored by the
     * FragmentManager is not duplicated. The same name is then used as the tag when it is placed.
     */
    private void showEquation(EquationItem item) {
        MatrixCalcFragment tiEditorFragment = (MatrixCalcFragment) findFragment(item.getModeName());
        if (tiEditorFragment == null) {
            tiEditorFragment = MatrixCalcFragment.showEntry(item);
        }
        this.presenter = new MatrixOperationPresenter(this, tiEditorFragment, keyboardFragment);
        onFragmentSelected(tiEditorFragment, item.getModeName());
    }


    private void openTranslation() {
        // startActivity throws when no app can handle the view intent. The exception message is
        // then shown as a short toast instead of crashing.
        try {
            final String url = "http://translate.example/collaboration/project/100000";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        } catch (Exception exception) {
            DialogUtils.showToast(this, exception.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void openHistoryScreen() {
        Intent intent = new Intent(this, HistoryActivity.class);
        // Request code 1002 is matched in onActivityResult, which loads the returned history
        // entry.
        startActivityForResult(intent, 1002);
    }

    /**
     * show dialog variables
     */
    private void showVariables() {
        VariableFragment dialog = VariableFragment.createThreadState();
        dialog.show(getSupportFragmentManager(), "VariableFragment");
    }

    private void openFontScreen() {
        Intent intent = new Intent(this, FontActivity.class);
        // Font (1004) and theme (1003) results fall into the default branch of onActivityResult.
        // There they load an expression only if the result carries one.
        startActivityForResult(intent, 1004);
    }

    private void openThemeScreen() {
        Intent changeTheme = new Intent(this, ThemeActivity.class);
        startActivityForResult(changeTheme, 1003);
    }

    /**
     * show the compute display
     */
    private void showComputeDisplay() {
        // Each show*Display method follows the same pattern. It reuses the fragment found under
        // its tag or builds a new one, creates a presenter around the display and
        // keyboardFragment, then places the display under the same tag so a later lookup finds it.
        ComputeDisplayFragment computeDisplayFragment =
                (ComputeDisplayFragment) findFragment("ComputeDisplayFragment");
        if (computeDisplayFragment == null) {
            computeDisplayFragment = ComputeDisplayFragment.newInstance();
        }
        presenter = new CalculatorPresenter(this, computeDisplayFragment, keyboardFragment);
        onFragmentSelected(computeDisplayFragment, "ComputeDisplayFragment");
        // This is the only show method that sets currentMode itself. That matters for the simple
        // keyboard path in onOptionChanged, which calls it directly.
        currentMode = CalcMode.COMPUTE;
    }

    private void showVectorDisplay() {
        VectorDisplayFragment vectorDisplayFragment = (VectorDisplayFragment)
                findFragment("VectorDisplayFragment");
        if (vectorDisplayFragment == null) {
            vectorDisplayFragment = VectorDisplayFragment.newInstance();
        }
        presenter = new ErrorAwareDialogHelper(this, vectorDisplayFragment, keyboardFragment);
        onFragmentSelected(vectorDisplayFragment, "VectorDisplayFragment");
    }

    private void showTi84Display() {
        EditorFlipperFragment ti84DisplayFragment = (EditorFlipperFragment)
                findFragment("Ti84DisplayFragment");
        if (ti84DisplayFragment == null) {
            ti84DisplayFragment = EditorFlipperFragment.updateModeText();
        }
        presenter = new Ti84CalculatorPresenter(this, ti84DisplayFragment, keyboardFragment);
        onFragmentSelected(ti84DisplayFragment, "Ti84DisplayFragment");
    }

    private void showMatrixDisplay() {
        MatrixDisplayFragment matrixDisplayFragment = (MatrixDisplayFragment)
                findFragment("MatrixDisplayFragment");
        if (matrixDisplayFragment == null) {
            matrixDisplayFragment = MatrixDisplayFragment.newInstance2();
        }
        presenter = new ErrorAwareDialogHelper(this, matrixDisplayFragment, keyboardFragment);
        onFragmentSelected(matrixDisplayFragment, "MatrixDisplayFragment");

    }

    private void showBaseNDisplay() {
        BaseNDisplayFragment baseNDisplayFragment =
                (BaseNDisplayFragment) findFragment("BaseNDisplayFragment");
        if (baseNDisplayFragment == null) {
            baseNDisplayFragment = BaseNDisplayFragment.moveUp();
        }
        presenter = new ExpressionEvaluatorImpl(this, baseNDisplayFragment, keyboardFragment);
        onFragmentSelected(baseNDisplayFragment, "BaseNDisplayFragment");
    }


    /**
     * show table fragment
     */
    private void showTableDisplay() {
        TableDisplayFragment tableDisplayFragment =
                (TableDisplayFragment) findFragment("TableDisplayFragment");
        if (tableDisplayFragment == null) {
            tableDisplayFragment = TableDisplayFragment.updateModeLabel();
        }
        presenter = new DefaultTableRenderer(this, tableDisplayFragment, keyboardFragment);
        onFragmentSelected(tableDisplayFragment, "TableDisplayFragment");
    }

    /**
     * Returns true when a rate dialog was shown, so onBackPressed stops there. Licensed users
     * never see it.
     */
    private boolean showRateDialog(boolean startup) {
        if (LicenseChecker.isLicensed(this)) return false;
        // Both the positive and negative answers finish the activity, so the back press that
        // opened the dialog still closes the screen. Feedback opens the feedback flow and leaves
        // the activity running.
        RateDialog.setListener(new RateDialog.Listener() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onFeedback() {
                HelpUtils.sendFeedback(CalculatorActivity.this);
            }

            @Override
            public void onNegative() {
                CalculatorActivity.this.finish();
            }
        });
        // With startup true the dialog is shown unconditionally. Otherwise RateDialog decides
        // whether it is due.
        if (startup) {
            RateDialog.show(this);
            return true;
        } else {
            return RateDialog.showIfNeeded(this);
        }
    }

    /**
     * Called from onCreate and again from onRemoteConfigFetched, so the photo item, the fx button
     * and the sponsored items follow the latest flags.
     */
    public void updateNavigationMenu() {
        View imvFx = findViewById(R.id.imv_fx);
        if (FeatureFlags.isPhotoMathEnabled(this)) {
            navigationView.getMenu().findItem(R.id.photo_math).setVisible(true);
            imvFx.setVisibility(View.VISIBLE);
            imvFx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logEvent("open_photo_math", new Bundle());
                    startActivityForResult(new Intent(CalculatorActivity.this,
                            CameraScanActivity.class), 0);
                }
            });
            // scaleX is set twice on one animator, so the second call's target of 1.0 replaces
            // 0.5.
            imvFx.animate().scaleX(0.5f).scaleX(1.0f).start();
        } else {
            imvFx.setVisibility(View.GONE);
            navigationView.getMenu().findItem(R.id.photo_math).setVisible(false);
        }

        setupSponsoredMenu();
    }

    /**
     * The keyboard fragment is placed under its layout name as tag. That is the same tag
     * createKeyboardFragment searches, so after recreation the restored fragment is reused instead
     * of a second one being made.
     */
    public void attachKeyboardFragment() {
        createKeyboardFragment();

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = keyboardFragment;
        String tag = keyboardType.getLayoutName();
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.fragment_edit, fragment, tag);
        transaction.commit();
    }

    public void createKeyboardFragment() {
        // Does nothing once a keyboard fragment exists, so calling it twice keeps the first
        // instance and the first keyboardType.
        if (keyboardFragment != null) return;
        FragmentManager manager = getSupportFragmentManager();
        keyboardType = keyboardManager.getKeyboardType();
        // Each type first looks for a restored fragment by tag and only then creates one. SIMPLE
        // and CASIO_FX start in the compute mode and TI_84 starts in its registry mode. A type not
        // listed here leaves keyboardFragment null.
        switch (keyboardType) {
            case SIMPLE:
                keyboardFragment = (SimpleKeyboardFragment)
                        manager.findFragmentByTag(keyboardType.getLayoutName());
                if (keyboardFragment == null) {
                    keyboardFragment = SimpleKeyboardFragment.newInstance(true, CalcMode.COMPUTE.getModeName());
                }
                break;
            case TI_84:
                keyboardFragment = (FullKeyboardFragment)
                        manager.findFragmentByTag(keyboardType.getLayoutName());
                if (keyboardFragment == null) {
                    keyboardFragment = FullKeyboardFragment.newInstance(true, ModeRegistry.TI84.getModeName());
                }
                break;
            case CASIO_FX:
                keyboardFragment = (FullKeyboardFragment)
                        manager.findFragmentByTag(keyboardType.getLayoutName());
                if (keyboardFragment == null) {
                    keyboardFragment = FullKeyboardFragment.newInstance(true, CalcMode.COMPUTE.getModeName());
                }
                break;
        }
    }

    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * The keyboard fragment doubles as the document view that presenters write expressions into.
     */
    public DocumentView getDocumentView() {
        return keyboardFragment;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public Fragment findFragment(String id) {
        return getSupportFragmentManager().findFragmentByTag(id);
    }

    @Override
    public void onFragmentSelected(Fragment fragment, String tag) {
        // commit schedules the replacement instead of running it immediately. Code that needs the
        // new fragment in place must wait or call prepareModeSwitch first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    public void setPresenter(CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The display installers (casio.display.plugin) set the presenter and the display fragment
     * of a mode through these.
     */
    public void addPresenter(CalculatorPresenter presenter) {
        setPresenter(presenter);
    }

    public void addFragment(Fragment fragment, String tag) {
        onFragmentSelected(fragment, tag);
    }

    /**
     * Called by the keyboard before it switches to a mode the user picked: pending fragment
     * changes are carried out first, so the new mode's display is looked up among the fragments
     * actually in place.
     */
    public void prepareModeSwitch() {
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Called by the remote config once its values are fetched; the menu items they control are
     * brought up to date.
     */
    public void onRemoteConfigFetched() {
        updateNavigationMenu();
    }

    @Override
    public void onOptionChanged(ModeItem modeItem, boolean force) {
        if (keyboardManager.getKeyboardType() == KeyboardType.SIMPLE) {
            showComputeDisplay();
        } else if (modeItem != currentMode || force) {
            // COMPUTE, COMPLEX and STAT are set up by their installers, which call back into
            // addPresenter and addFragment. The other modes use the local show methods. The final
            // test calls equals on modeItem, so modeItem must be non-null when it matches none of
            // the earlier checks.
            if (CalcMode.COMPUTE.equals(modeItem)) {
                new ComputeDisplayInstaller().installComputeDisplay(this);
            } else if (CalcMode.COMPLEX.equals(modeItem)) {
                new ComplexDisplayInstaller().installComplexDisplay(this);
            } else if (CalcMode.STAT.equals(modeItem)) {
                new StatDisplayInstaller().installStatDisplay(this);
            } else if (CalcMode.BASE_N.equals(modeItem)) {
                showBaseNDisplay();
            } else if (CalcMode.TABLE.equals(modeItem)) {
                showTableDisplay();
            } else if (CalcMode.MATRIX.equals(modeItem)) {
                showMatrixDisplay();
            } else if (CalcMode.VECTOR.equals(modeItem)) {
                showVectorDisplay();
            } else if (modeItem instanceof EquationItem) {
                showEquation((EquationItem) modeItem);
            } else if (modeItem.equals(ModeRegistry.TI84)) {
                showTi84Display();
            }
            // currentMode is updated even when no branch matched. In that case the previous
            // presenter and display stay in place.
            currentMode = modeItem;
        }
    }

    @Override
    public void onHistoryItemSelected(final HistoryEntry entry) {
        final ModeItem item = entry.getMode();
        if (CalcMode.COMPUTE.equals(item) || CalcMode.COMPLEX.equals(item)
                || CalcMode.MATRIX.equals(item) || CalcMode.VECTOR.equals(item)
                || CalcMode.STAT.equals(item) || CalcMode.BASE_N.equals(item)) {
            onOptionChanged(item, false);
            // The rows are pushed 300 ms later so the display fragment committed by
            // onOptionChanged has time to be attached. presenter is read when the Runnable runs,
            // so it is the one that mode switch installed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Row inputRow = entry.getInput();
                    Row outputRow = entry.getOutput();
                    presenter.getView().showExpression(inputRow);
                    presenter.getView().displayExpression(outputRow);
                    presenter.getDocumentView().setExpressions(inputRow);
                }
            }, 300);
        } else if (entry instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry history = (UnitConverterHistoryEntry) entry;
            UnitConverterActivity
                    .start(this, history.getCategoryCode(), history.getSourceUnitCode(), history.getTargetUnitCode(), history.getSourceValue());
        } else {
            DialogUtils.showToast(this, R.string.message_cannot_load_entry, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        this.drawerLayout.closeDrawers();
        Intent intent;
        int id = item.getItemId();
        KeyboardType type;
        switch (id) {
            case R.id.menu_variables:
                analytics.logEvent("click_variable", new Bundle());
                showVariables();
                break;
            case R.id.history:
                analytics.logEvent("open_history", new Bundle());
                openHistoryScreen();
                break;
            case R.id.action_add_translate:
                analytics.logEvent("click_translate", new Bundle());
                openTranslation();
                break;
            case R.id.action_check_equal:
                this.presenter.checkEqual();
                break;
            case R.id.action_more_number_format:
                // Passing a null Row asks the presenter for the number-format choice without a
                // specific expression.
                this.presenter.showDecimalFormat((Row) null);
                break;
            case R.id.action_latex_editor:
                analytics.logEvent("open_tex_editor", new Bundle());
                intent = new Intent(this, LatexEditorActivity.class);
                startActivityForResult(intent, 0);
                break;

            case R.id.programming:
                analytics.logEvent("open_programming", new Bundle());
                intent = new Intent(this, ProgrammingActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.font:
                analytics.logEvent("click_change_font", new Bundle());
                openFontScreen();
                break;
            case R.id.theme:
                analytics.logEvent("click_change_theme", new Bundle());
                openThemeScreen();
                break;

            case R.id.this_document:
                analytics.logEvent("calc_open_document", new Bundle());
                intent = new Intent(this, DocumentActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.math_formulas:
                analytics.logEvent("open_math_formulas", new Bundle());
                intent = new Intent(this, FormulasActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.photo_math:
                analytics.logEvent("open_photo_math", new Bundle());
                intent = new Intent(this, CameraScanActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.change_pocket_keyboard:
                analytics.logEvent("calc_change_pocket_keyboard", new Bundle());
                type = KeyboardType.SIMPLE;
                switchKeyboard(type);
                // The keyboard switches return directly and skip menuClickHandler, because
                // switchKeyboard may restart the activity.
                return true;
            case R.id.change_keyboard:
                analytics.logEvent("calc_change_full_keyboard", new Bundle());
                type = KeyboardType.CASIO_FX;
                switchKeyboard(type);
                return true;
            case R.id.handwrite:
                // The handwriting screen opens only when MathWidgetWrapper reports support.
                // Otherwise the click just closes the drawer.
                if (MathWidgetWrapper.isSupported()) {
                    intent = new Intent(this, HandwriteActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.messenger:
                final String url = "https://social.example/calculator/";
                ActivityUtils.openUrl(this, url, 0);
                break;
        }

        return menuClickHandler.onMenuItemClick(item);
    }

    @Override
    public void restart() {
        Intent intent = new Intent(this, CalculatorActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        this.finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The string is built only when logging is enabled, which avoids the concatenation cost on
        // every key event.
        if (DebugLog.LOG_ENABLED)
            DebugLog.log(TAG, "dispatchKeyEvent() called with: event = [" + event + "]");
        final int keyCode = event.getKeyCode();
        // Key presses go to handleKeyInput and key releases go to handleKeyCode. An event the
        // presenter does not consume, and any other action, goes to the default dispatch, for
        // example back navigation.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (presenter.handleKeyInput(keyCode, event)) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if (presenter.handleKeyCode(keyCode, event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void updatePremiumState(boolean premium) {
        super.updatePremiumState(premium);
        if (LicenseChecker.isLicensed(this)) {
            /*remove badge sale*/
            View badgeSale = findViewById(R.id.txv_sale_badge);
            if (badgeSale != null) badgeSale.setVisibility(View.GONE);

            /*remove more ads*/
            View moreAds = findViewById(R.id.txt_more_apps);
            if (moreAds != null) moreAds.setVisibility(View.GONE);

            /*hide sale badge on more button*/
            View boomSale = findViewById(R.id.imv_boom_sale);
            if (boomSale != null) {
                boomSale.setVisibility(View.GONE);
            }

            /*close banner ad*/
            adManager.hideBanner();
        } else {
            showSaleBadge();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 31201 restarts the activity, whatever request produced it. It is checked
        // before the request code switch.
        if (resultCode == 31201) {
            restart();
            return;
        }
        switch (requestCode) {
            case 1002:
                // The history screen's entry is loaded only on RESULT_OK with a decodable entry.
                // The return skips the superclass call for this request.
                if (resultCode == Activity.RESULT_OK) {
                    HistoryEntry entry = HistoryActivity.getHistoryEntry(data);
                    if (entry != null) {
                        onHistoryItemSelected(entry);
                    }
                }
                return;
            case 1001:
                // For request 1001 the same restart value can also arrive inside the data extra.
                // If it does not, the presenter is reset.
                if (data != null) {
                    int aFinish = data.getIntExtra("android.intent.extra.RETURN_RESULT", -1);
                    if (aFinish == 31201) {
                        restart();
                        return;
                    }
                }
                presenter.reset();
                return;
            default:
                // Any other request, including 0, 1003 and 1004, loads an expression only if the
                // result carries the expression string extra. The type extra may be absent and is
                // passed on as null.
                if (data != null && data.hasExtra("EXTRA_EXPRESSION_STRING")) {
                    String expression = data.getStringExtra("EXTRA_EXPRESSION_STRING");
                    String expressionType = data.getStringExtra("EXTRA_EXPRESSION_TYPE");
                    presenter.loadExpression(expression, expressionType);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            if (presenter.isEditing()) return;
            // On the first launch the rate dialog is forced. Later launches show it only when
            // RateDialog decides it is due.
            if (showRateDialog(isFirstLaunch())) return;
            AdConfig remoteConfig = RemoteConfig.getInstance();
            // The exit dialog needs the banner built at startup, an unlicensed user and the
            // exit-ad flag. After the dialog takes that view, a fresh banner is created and loaded
            // for the next exit.
            if (remoteConfig != null
                    && bannerView != null
                    && !LicenseChecker.isLicensed(this)
                    && remoteConfig.getBoolean("casio_show_ads_on_exit")) {
                ExitAdDialog.newInstance(bannerView).show(getSupportFragmentManager(), ExitAdDialog.class.getSimpleName());
                bannerView = adManager.createBannerView();
                adManager.loadBanner(bannerView);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The chosen theme, before any view is made.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setupWindow(true);
        analytics = FirebaseAnalytics.getInstance(this);
        settings = AppSettings.create(this);
        keyboardManager = new KeyboardManager(this);
        databasePresenter = new DatabasePresenter(this, null);

        menuClickHandler = new MainMenuClickHandler(this);
        setContentView(R.layout.activity_main);
        // A fresh start shows the compute mode. After recreation the saved mode name is looked up
        // in ModeRegistry instead.
        ModeItem modeItem = CalcMode.COMPUTE;

        if (savedInstanceState != null) {
            modeItem = ModeRegistry.findByName(savedInstanceState.getString(KEY_MODE));
            savedType = savedInstanceState.getInt(KEY_TYPE);
        }
        // The keyboard must exist before onOptionChanged, because each presenter is built with
        // keyboardFragment as an argument.
        attachKeyboardFragment();
        onOptionChanged(modeItem, false);

        {
            // The navigation setup precedes the click binding, which uses navigationView. Both
            // follow the display choice, since the drawer listener and the menu both call into
            // presenter.
            setupNavigation();
            bindClickListeners();
        }


        // The premium state is applied before the ad setup, so licensed users have badges and the
        // banner hidden before checkStartupAds returns early for them.
        updatePremiumState(LicenseChecker.isLicensed(this));
        runStartupCheck();
        initAdConfig();
        updateNavigationMenu();
        checkStartupAds();
        RateDialog.init(this);
        new ImpliedMultiplicationDialog(this).show2();
    }

    @Override
    protected void onDestroy() {
        // Storing false here ends the first-launch period. Every later instance sees isFirstLaunch
        // as false.
        settings.getPreferences().edit().putBoolean(KEY_FIRST_LAUNCHER, false).apply();
        databasePresenter.reset();
        RateDialog.release();
        super.onDestroy();

        // Debug builds request garbage collection several times after teardown, which makes leaked
        // instances easier to spot.
        if (DebugLog.DEBUG) {
            System.gc();
            System.gc();
            System.gc();
            System.gc();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The database presenter is prepared on every resume, after the onStart restore has run.
        databasePresenter.prepare();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the mode name is stored. onCreate turns it back into a ModeItem with
        // ModeRegistry.findByName.
        if (currentMode != null) {
            outState.putString(KEY_MODE, currentMode.getModeName());
        }
        outState.putInt(KEY_TYPE, savedType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart restores the database and clipboard state, and onStop saves both before the
        // superclass call. Each visible period therefore starts from the last saved values.
        databasePresenter.restoreAndNotify();
        ExpressionClipboardManager.getInstance().restore(this);
    }

    @Override
    protected void onStop() {
        databasePresenter.saveAndNotify();
        ExpressionClipboardManager.getInstance().save(this);
        super.onStop();
    }
}
