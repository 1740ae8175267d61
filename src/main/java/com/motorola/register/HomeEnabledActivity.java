/*
 * Shows the action bar's Up arrow and treats a tap on it as a back press, so a subclass screen
 * returns to the one below it.
 */
package com.motorola.register;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * A screen whose action bar shows Up; Up goes back.
 */
public class HomeEnabledActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is consumed here, and any other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
