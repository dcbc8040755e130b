/*
 * Entry screen: the start button launches DPActivity, and back opens an exit dialog instead of
 * leaving at once.
 */
package com.ElveLia;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.ui.DialogClickListener;

import base.BaseActivity;

/** Launcher: its button opens the picture list; back asks whether to exit. */
public class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnStart).setOnClickListener(v -> startActivity(new Intent(this, DPActivity.class)));
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish here itself; what happens rests on the DialogClickListener, kind 0
        // for Yes and kind 1 for No.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogClickListener(this, 0))
                .setNegativeButton("No", new DialogClickListener(this, 1))
                .show();
    }
}
