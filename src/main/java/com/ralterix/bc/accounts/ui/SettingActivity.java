/*
 * Shows settings by placing a new SettingsFragment into the window's content container each time
 * onCreate runs.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SettingsFragment;

/**
 * Screen that only hosts a SettingsFragment.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
