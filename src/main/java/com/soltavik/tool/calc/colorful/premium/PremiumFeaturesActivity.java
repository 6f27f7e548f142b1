/*
 * Shows the features in a RecyclerView through HistoryAdapter, fed by buildFeatureList, with the
 * licence package text and an upgrade button below. When the adapter reports an item's Intent,
 * onIntent starts it; items with a null Intent have no screen. The last three entries are
 * ResultEntry items, each pairing a sample expression with an evaluator. The licence package and
 * showPremiumUpgrade come from the inherited upgrade methods.
 */
package com.soltavik.tool.calc.colorful.premium;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.calc.engine.ByteBufferEvaluator;
import casio.calc.engine.MathContextEvaluator;
import casio.calc.engine.SerializedEvaluator;
import casio.history4.HistoryAdapter;
import casio.history4.HistoryAdapter.HistoryItem;
import casio.history4.HistoryAdapter.ResultEntry;

import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.font.FontActivity;
import com.soltavik.tool.calc.colorful.theme.ThemeActivity;

import java.util.ArrayList;

/**
 * The premium screen: the features a licence unlocks, each with its picture, the screens of those
 * that have one, and the way to get the licence.
 */
public class PremiumFeaturesActivity extends BaseActivity implements HistoryAdapter.IntentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_features);
        setupActionBar();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HistoryAdapter adapter = new HistoryAdapter(this, buildFeatureList());
        // The listener is how the adapter hands back an item's Intent to start.
        adapter.setIntentListener(this);
        recyclerView.setAdapter(adapter);

        ((TextView) findViewById(R.id.txt_license)).setText(
                getString(R.string.message_get_license, getLicensePackage()));
        findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page of the licence package shown above the button.
                showPremiumUpgrade();
            }
        });
    }

    private ArrayList<HistoryItem> buildFeatureList() {
        ArrayList<HistoryItem> items = new ArrayList<>();
        // Each HistoryItem takes a title, a description, the Intent to open or null, and the file
        // name of its picture.
        items.add(new HistoryItem(getString(R.string.pro_feature_remove_ads),
                getString(R.string.pro_feature_remove_ads_desc), null, "remove_ads.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_all_themes),
                getString(R.string.pro_feature_all_themes_desc),
                new Intent(this, ThemeActivity.class), "themes.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_all_fonts),
                getString(R.string.pro_feature_all_fonts_desc),
                new Intent(this, FontActivity.class), "fonts.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_change_sound),
                getString(R.string.pro_feature_change_sound_desc), null, "sounds.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_no_limit_history),
                getString(R.string.pro_feature_no_limit_history_desc), null, "history.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_graph),
                getString(R.string.pro_feature_graph_desc), null, "graph.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_regression),
                getString(R.string.pro_feature_regression_desc), null, "regression.png"));
        items.add(new HistoryItem(getString(R.string.pro_feature_multi_display),
                getString(R.string.pro_feature_multi_display_desc), null, "display.png"));
        // Each ResultEntry pairs a title with an evaluator and the sample expression it is shown
        // on.
        items.add(new ResultEntry(getString(R.string.pro_feature_simplify_expr),
                new SerializedEvaluator(), "(x-1)(x+1)(x^2+1)+1"));
        items.add(new ResultEntry(getString(R.string.pro_feature_expand_expr),
                new MathContextEvaluator(), "(x+y)(x+2y)"));
        items.add(new ResultEntry(getString(R.string.pro_feature_factor_expr),
                new ByteBufferEvaluator(), "x^3-6x^2+11x-6"));
        return items;
    }

    @Override
    public void onIntent(Intent intent) {
        // Starts whatever Intent the adapter reports; in this list only the theme and font items
        // carry one.
        startActivity(intent);
    }
}
