/*
 * Routes menu-item clicks and view clicks to app actions through one switch keyed by id, so a menu
 * item and a view with the matching id act the same. Menu callbacks pass no view, while view
 * clicks pass the clicked view; only sound toggling and the more-options popup use that view.
 * Several actions log an analytics event with an empty bundle and start another activity from the
 * held CalculatorActivity. Others act on the current keyboard fragment or on the presenter.
 */
package com.soltavik.tool.calc.colorful.main;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardManager;
import casio.keyboard.KeyboardPresenter;
import casio.keyboard.KeyboardType;
import casio.util.HelpUtils;
import casio.settings.AppSettings;

import com.soltavik.common.utils.ShareUtils;
import com.soltavik.common.utils.StoreUtils;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.chemistry.ChemistryActivity;
import com.soltavik.tool.calc.colorful.document.DocumentActivity;
import com.soltavik.tool.calc.colorful.graph.GraphActivity;
import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

class MainMenuClickHandler implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    private CalculatorActivity activity;

    MainMenuClickHandler(CalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the graph screen with Graph1.xml as its document-file extra, using request code 0 like
     * the chemistry screens.
     */
    private void openGraph() {
        this.activity.getAnalytics().logEvent("open_graph", new Bundle());
        Intent intent = new Intent(this.activity, GraphActivity.class);
        intent.putExtra("casio.graph.v2.ytivitcAhparG_wTlnidaZQaZkQsLLKZZPpOvhfDLFZs.KEY_DOCUMENT_FILE", "Graph1.xml");
        this.activity.startActivityForResult(intent, 0);
    }

    /**
     * Writes the opposite of isKeyClickEnabled() to the preference. When it was on, it writes
     * false and shows the off icon; otherwise it writes true, shows the on icon and plays the
     * click sound once. The icon changes only when a view was passed, so calls from
     * onMenuItemClick change the setting without touching any icon.
     */
    private void toggleSound(View v) {
        AppSettings appSettings = AppSettings.create(activity);
        if (appSettings.isKeyClickEnabled()) {
            appSettings.putBooleanPref(activity.getString(R.string.key_auto_hide_keypad), false);
            if (v != null)
                ((ImageView) v).setImageResource(R.drawable.ic_sound_off_24dp);
        } else {
            appSettings.putBooleanPref(activity.getString(R.string.key_auto_hide_keypad), true);
            if (v != null)
                ((ImageView) v).setImageResource(R.drawable.ic_sound_on_24dp);
            // The preference is already written before this block, so a missing asset or a player
            // failure is only printed and the toggle still stands.
            try {
                AssetFileDescriptor afd = activity.getAssets().openFd(appSettings.getClickSoundPath());
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();
                afd.close();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Returns true for each handled id and false for unknown ones, which lets onMenuItemClick
     * report unhandled items back to the menu; on that path v is null.
     */
    private boolean handleMenuAction(View v, int itemId) {
        switch (itemId) {
            case R.id.action_help:
            case R.id.nav_help:
                HelpUtils.sendFeedback(this.activity);
                return true;
            case R.id.action_rate:
            case R.id.nav_rate:
                this.activity.getAnalytics().logEvent("click_rate", new Bundle());
                StoreUtils.rateApp(this.activity, "com.soltavik.tool.calc.colorful");
                return true;
            case R.id.action_share:
            case R.id.nav_share:
                this.activity.getAnalytics().logEvent("click_share", new Bundle());
                ShareUtils.shareApp(this.activity, "com.soltavik.tool.calc.colorful");
                return true;
            case R.id.action_buy_item:
                this.activity.getAnalytics().logEvent("click_upgrade", new Bundle());
                this.activity.startActivity(new Intent(this.activity, PremiumFeaturesActivity.class));
                return true;
            case R.id.action_graph:
                this.openGraph();
                return true;
            case R.id.toggle_sound:
                toggleSound(v);
                return true;
            case R.id.action_chemistry_atomic_structure:
                openAtomicChemistry();
                return true;
            case R.id.action_chemistry_equations:
                openChemistryEquations();
                return true;
            case R.id.imv_save_to_document:
                saveToDocument();
                return true;
            case R.id.dropdown_mode:
                keyboard().executeLeftEquals();
                return true;
            case R.id.imv_step_by_step:
                // as S⇔D: the last result's list (its steps) in the MathJax view
                keyboard().toggleFractionMode();
                return true;
            // Any type other than SIMPLE switches to SIMPLE, and only SIMPLE switches to CASIO_FX,
            // so repeated taps alternate CASIO_FX, SIMPLE, CASIO_FX.
            case R.id.imv_change_keyboard:
                activity.switchKeyboard(new KeyboardManager(activity).getKeyboardType() == KeyboardType.SIMPLE
                        ? KeyboardType.CASIO_FX : KeyboardType.SIMPLE);
                return true;
            // v anchors the popup, and the popup's items come back through onMenuItemClick into
            // this same switch.
            case R.id.imv_more_option:
                // the action_* items
                PopupMenu popup = new PopupMenu(activity, v);
                popup.inflate(R.menu.menu_main_more);
                popup.setOnMenuItemClickListener(this::onMenuItemClick);
                popup.show();
                return true;
            default:
                return false;
        }
    }

    /**
     * Requires the activity's document view to be a BaseKeyboardFragment; any other type makes
     * this cast throw ClassCastException.
     */
    private BaseKeyboardFragment keyboard() {
        return (BaseKeyboardFragment) activity.getDocumentView();
    }

    /**
     * Saves the expression being edited as a document, then shows the documents.
     */
    private void saveToDocument() {
        // With no current document nothing is saved, but the documents screen still opens.
        KeyboardPresenter current = activity.getPresenter().getDocumentView().getCurrentDocument();
        if (current != null) DocumentActivity.saveExpression(activity, current.getExpression());
        activity.getPresenter().openDocuments();
    }

    private void openAtomicChemistry() {
        activity.getAnalytics().logEvent("open_chemistry_atomic", new Bundle());
        Intent intent = new Intent(activity, ChemistryActivity.class);
        intent.putExtra("type", "atomic");
        activity.startActivityForResult(intent, 0);
    }

    private void openChemistryEquations() {
        activity.getAnalytics().logEvent("open_chemistry_equations", new Bundle());
        Intent intent = new Intent(activity, ChemistryActivity.class);
        intent.putExtra("type", "equations");
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return handleMenuAction(null, item.getItemId());
    }

    @Override
    public void onClick(View v) {
        // The boolean result is dropped because OnClickListener has no way to report it.
        handleMenuAction(v, v.getId());
    }

    protected SecurityException securityError;

    public ClassLoader classLoader;
}
