/*
 * Shows a live LaTeX preview. The activity listens to its own text field and, after every edit,
 * hands the whole text to the MathView wrapped in display-math delimiters. onCreate must find both
 * views before it registers the listener, because the callback writes to the MathView.
 */
package com.soltavik.tool.calc.colorful.latex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.soltavik.tool.calc.colorful.R;

import io.github.kexanie.library.MathView;

public class LatexEditorActivity extends AppCompatActivity implements TextWatcher {
    private EditText inputField;
    private MathView mathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latex_editor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the bar that setSupportActionBar installs on the line
        // above, so this call must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(R.string.title_latex_editor);

        inputField = findViewById(R.id.input_field);
        mathView = findViewById(R.id.math_view);

        // The listener is registered last so that no callback can fire before mathView is
        // assigned.
        inputField.addTextChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled by getSupportActionBar().setDisplayHomeAsUpEnabled(true), arrives as android.R.id.home and simply
        // closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public Throwable getError() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The full text is re-rendered each time, not just the changed range; typing x^2 sends $$x^2$$
     * to the view.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mathView.setText("$$" + s.toString() + "$$");
    }
}
