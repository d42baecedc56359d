/*
 * Shows an about screen whose header icon closes it, whose header label is set to a fixed title,
 * and whose detail text shows "V" followed by the app's version name, read from the package
 * manager for this app's own package.
 */
package com.ralterix.bc.accounts.me;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityAboutBinding;

public class AboutToolActivity extends AppCompatActivity {
    private ActivityAboutBinding binding;

    /**
     * 得到版本号
     */
    private String getVersionName(Context context) {
        // Looks up this app's own package with no extra flags and returns its versionName; if the
        // lookup throws, the stack trace is printed and packageInfo stays null.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.labelView.setText("关于我们");
        // For example, a versionName of 1.2 is shown as V1.2.
        binding.detailText.setText("V" + getVersionName(this));
    }
}
