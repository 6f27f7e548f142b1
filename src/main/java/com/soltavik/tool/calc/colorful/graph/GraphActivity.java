package com.soltavik.tool.calc.colorful.graph;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

/**
 * The graph, opened from the drawer. Its content comes with its own screen's work; for now it shows its title.
 */
public class GraphActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }

    /**
     * Offers the upgrade when an unlicensed user reaches the function limit.
     */
    public void showUpgradeDialog() {
        startActivity(new Intent(this, PremiumFeaturesActivity.class));
    }
}
