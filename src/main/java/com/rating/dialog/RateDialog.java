/*
 * All state is static: a launch counter and a rated flag in the rate_dialog preferences, and one
 * listener shared by every dialog. init increments the counter, and showIfNeeded checks the flag
 * and compares the counter with MIN_LAUNCHES. Only the rate button sets the flag, so choosing
 * feedback or no leaves the dialog eligible on later checks.
 */
package com.rating.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.soltavik.tool.calc.colorful.R;

/**
 * Asks the user to rate the app. init counts the launches; showIfNeeded shows the dialog from the
 * third launch on until the user has rated, show shows it at once. The listener hears the choice:
 * rate (after the store page is opened), feedback, or no.
 */
public class RateDialog {
    private static final String PREFS_NAME = "rate_dialog";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_RATED = "rated";
    /**
     * After init on the third launch the count is 3, which passes the check against this value; on
     * the second launch 2 is too low.
     */
    private static final int MIN_LAUNCHES = 3;
    /**
     * Static, so it outlives the activity that set it until release clears it or another
     * setListener replaces it.
     */
    private static Listener listener;

    public interface Listener {
        void onPositive();

        void onFeedback();

        void onNegative();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setListener(Listener listener) {
        RateDialog.listener = listener;
    }

    /**
     * Called once per launch of the main screen.
     */
    public static void init(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Reads and writes in one step. apply updates the in-memory value at once and writes to
        // disk in the background, so a following showIfNeeded sees the new count.
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    /**
     * Shows the dialog when the app has been launched often enough and not yet rated; true when
     * it was shown.
     */
    public static boolean showIfNeeded(Activity activity) {
        SharedPreferences preferences = getPreferences(activity);
        // The rated flag is checked first; once it is true the count no longer matters.
        if (preferences.getBoolean(KEY_RATED, false)
                || preferences.getInt(KEY_LAUNCH_COUNT, 0) < MIN_LAUNCHES) {
            return false;
        }
        // Nothing records that the dialog was shown, so every call that meets the conditions shows
        // it again.
        show(activity);
        return true;
    }

    public static void show(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the store is opened, so the dialog stops
                        // appearing even if no app can open the page.
                        getPreferences(activity).edit().putBoolean(KEY_RATED, true).apply();
                        openStorePage(activity);
                        if (listener != null) listener.onPositive();
                    }
                })
                .setNeutralButton(R.string.rate_dialog_feedback, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Feedback changes no stored state, so the dialog stays eligible.
                        if (listener != null) listener.onFeedback();
                    }
                })
                .setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining also changes no stored state.
                        if (listener != null) listener.onNegative();
                    }
                })
                .show();
    }

    private static void openStorePage(Activity activity) {
        // The store URI is built from the running package name, so it always points at this app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the listener, which holds the activity that set it.
     */
    public static void release() {
        listener = null;
    }
}
