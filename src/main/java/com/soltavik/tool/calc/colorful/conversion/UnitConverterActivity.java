package com.soltavik.tool.calc.colorful.conversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.matrix.array.Row;

/**
 * The unit converter. Its content comes with its own screen's work; for now it shows its title.
 */
public class UnitConverterActivity extends AppCompatActivity {
    public static final String EXTRA_CATEGORY_CODE = "selectedCategoryCode";
    public static final String EXTRA_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    /**
     * The expression to convert, set by the screen that opens the converter.
     */
    public static Row initialExpression;

    /**
     * Opens the converter on a category with its source and target units and the value to convert.
     */
    public static void start(Activity activity, String categoryCode, String sourceUnitCode,
                             String targetUnitCode, Row sourceValue) {
        initialExpression = sourceValue;
        Intent intent = new Intent(activity, UnitConverterActivity.class);
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode);
        intent.putExtra(EXTRA_SOURCE_UNIT_CODE, sourceUnitCode);
        intent.putExtra(EXTRA_TARGET_UNIT_CODE, targetUnitCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the converter on the unit's category, converting the value from that unit.
     */
    public static void start(Activity activity, Row sourceValue, Category category, ConversionUnit sourceUnit) {
        start(activity, category.getCode(), sourceUnit.getCode(), null, sourceValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
