/*
 * Hosts CustomFunctionFragment: it sets the layout, action bar and title, then hands a new
 * fragment instance and the R.id.content container id to a chain of calls.
 */
package com.soltavik.calc.casio.userdefine;

import android.os.Bundle;

import core.userdefine.CustomFunctionFragment;

import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;

/**
 * Activity host for {@link CustomFunctionFragment}
 */
public class CustomFunctionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies R.id.content, so it must be set before the fragment call below.
        setContentView(R.layout.activity_user_define);
        initActionBar();
        setTitle(R.string.custom_func_var);
        // A new fragment instance is created on every onCreate, including after the activity is
        // recreated.
        l().a().b(R.id.content, CustomFunctionFragment.newInstance()).c();
    }
}
