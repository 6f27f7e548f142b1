/*
 * Presents a numbered list of premium features, with an upgrade button and an optional sale badge.
 * Some rows open the theme or font screens, and others show a sample expression with its evaluated
 * result. onCreate builds the layout, then setupRecyclerView takes the list from buildFeatureList
 * through PremiumFeaturesAdapter's create and bind calls into a plain LinearLayout. Action button
 * taps come back through onActionClick, and a premium state change can set the activity result.
 */
package com.soltavik.calc.casio.premium;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.engine.evaluator.ExpandEvaluator;
import core.engine.evaluator.FactorEvaluator;
import core.engine.evaluator.GeneralEvaluator;
import core.remote.config.RemoteConfig;
import core.remote.config.RemoteConfigManager;

import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.font.FontActivity;
import com.soltavik.calc.casio.premium.model.CalculateItem;
import com.soltavik.calc.casio.premium.model.SimpleItem;
import com.soltavik.calc.casio.theme.ThemeActivity;

import java.util.ArrayList;

public class PremiumFeaturesActivity extends BaseActivity
        implements PremiumFeaturesAdapter.OnActionClickListener {

    // Every item is created and bound directly into the layout, without recycling
    private void setupRecyclerView() {
        // Although its id is recycler_view, the container is a LinearLayout, so the adapter is
        // driven by hand rather than attached to a RecyclerView.
        final LinearLayout recyclerView = findViewById(R.id.recycler_view);
        final PremiumFeaturesAdapter adapter = new PremiumFeaturesAdapter(this, buildFeatureList());
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // The view type picks the layout: 1 for action rows and 2 for calculation rows; any
            // other value makes onCreateViewHolder throw.
            int type = adapter.getItemViewType(i);
            // Inflation gets the container as parent for layout params but does not attach, so the
            // explicit addView below is what puts the row on screen.
            RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(recyclerView, type);
            recyclerView.addView(viewHolder.itemView);
            adapter.setActionListener(this);
            // Binding a calculation row parses its expression and starts a background evaluation,
            // so each sample is computed once while the screen is being created.
            adapter.onBindViewHolder(viewHolder, i);
        }
    }

    /**
     * List order sets the displayed numbering, because each row title is prefixed with its
     * position plus one. Only the theme and font entries carry an Intent, which is what makes
     * their action button visible; rows with a null Intent hide it.
     */
    private ArrayList<SimpleItem> buildFeatureList() {
        ArrayList<SimpleItem> items = new ArrayList<>();
        items.add(new SimpleItem(getString(R.string.pro_feature_remove_ads),
                "Remove ads everywhere", null));
        items.add(
                new SimpleItem(getString(R.string.pro_feature_all_themes),
                        "Amoled, Analog, Black Blue, Black Gold, Black Gray, Bluish Black White, Bluish Black Green, Neon, ... (30+ Themes)",
                        new Intent(this, ThemeActivity.class)));
        items.add(
                new SimpleItem(getString(R.string.pro_feature_all_fonts),
                        "Arvo, Bitter, Copse, Crimsontext, Graduate, Iceland, Kameron, ... (26+ Fonts)",
                        new Intent(this, FontActivity.class)));
        items.add(
                new SimpleItem(getString(R.string.pro_feature_change_sound),
                        "20+ sounds effect", null));
        items.add(new SimpleItem(getString(R.string.pro_feature_premium_keyboard),
                "Over 400+ Builtin math function", null));
        items.add(new SimpleItem(getString(R.string.pref_title_multi_lines_display),
                getString(R.string.pref_desc_multi_lines_display), null));

        // CalculateItem rows show the expression as input and fill in the evaluator's result when
        // it arrives; this one differentiates the rational function with respect to x.
        items.add(new CalculateItem(getString(R.string.pro_feature_derivative), new core.engine.evaluator.DerivativeEvaluator(),
                "Derivative((x^2+3)/(3*x+2),x)"));
        items.add(new SimpleItem(getString(R.string.pro_feature_integrate)));
        items.add(new CalculateItem(getString(R.string.pro_feature_simplify_expr),
                new GeneralEvaluator(),
                "(x-1)(x+1)(x^2+1)+1"));
        items.add(new CalculateItem(getString(R.string.pro_feature_expand_expr), new ExpandEvaluator(),
                "(x+y)(x+2y)(3x+4y+5)"));
        items.add(new CalculateItem(getString(R.string.pro_feature_factor_expr), new FactorEvaluator(),
                "(-3)*x^3+10*x^2-11*x+4"));
        items.add(new CalculateItem(getString(R.string.pro_feature_vector), new GeneralEvaluator(),
                "{1,2,3}+{2,3,4}"));
        items.add(new CalculateItem(getString(R.string.pro_feature_matrix), new GeneralEvaluator(),
                "HilbertMatrix(3)"));
        items.add(
                new CalculateItem(getString(R.string.pro_feature_logic), new GeneralEvaluator(), "PrimeQ(22)"));

        items.add(new SimpleItem(getString(R.string.pro_feature_more_variable)));
        items.add(new SimpleItem(getString(R.string.pro_feature_no_limit_history)));
        items.add(new SimpleItem(getString(R.string.pro_feature_export_to_latex)));
        items.add(new SimpleItem(getString(R.string.pro_feature_tex_rendering)));
        items.add(new SimpleItem(getString(R.string.pro_feature_basic_graphing)));
        return items;
    }

    /**
     * Called from an action button; when no activity can handle the Intent, the exception is
     * printed and the tap does nothing else.
     */
    @Override
    public void onActionClick(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets result code 31201 only when the new state is true; a false change leaves any earlier
     * result as it was.
     */
    @Override
    public void onPremiumStateChanged(boolean newTheme) {
        super.onPremiumStateChanged(newTheme);
        if (newTheme) {
            setResult(31201);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_features);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_premium_features);

        // Rows are built after setContentView because setupRecyclerView looks up its container in
        // the inflated layout.
        setupRecyclerView();

        findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradePremium();
            }
        });
        // When the config is null, the sale badge views are left untouched.
        RemoteConfig firebaseRemoteConfig = RemoteConfigManager.getConfig();
        if (firebaseRemoteConfig != null) {
            String saleOff = firebaseRemoteConfig.getString(
                    "casio_sale_off");
            // A non-empty value is shown as a percentage, so "30" becomes "30%"; any failure
            // finding or casting the views is caught and printed.
            if (saleOff != null && !saleOff.isEmpty()) {
                try {
                    findViewById(R.id.img_sale).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.txt_sale)).setText(saleOff + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
