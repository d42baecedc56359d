/*
 * Runs a menu of four tab labels that chooses which camera mode to start. onCreate initialises
 * ScanUtils, inflates the binding and then attaches the click listeners. selectTab keeps one label
 * selected and stores its index in selectedIndex; the footer listener reads that index to pick a
 * request code for NewMtCameraMaginActivity.launcher. Three other views start the camera with
 * fixed codes, and the icon opens SettingActivity.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;
import com.ralrobex.scanlibrary.utils.ScanUtils;

import app.databinding.FragmentCalendarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NMMenuActivity extends AppCompatActivity {
    private FragmentCalendarBinding binding;
    /**
     * Index of the selected tab label, 0 to 3; it starts at 0, matching the dayTitle selection
     * made when the listeners are bound.
     */
    private int selectedIndex;

    /**
     * Every listener reaches its views through here, and the non-null check throws if this runs
     * before onCreate has assigned the binding.
     */
    private FragmentCalendarBinding getBinding() {
        FragmentCalendarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private void bindClickListeners() {
        // dayTitle is marked selected directly so the first display matches the initial
        // selectedIndex of 0 without calling selectTab.
        getBinding().dayTitle.setSelected(true);
        getBinding().dayTitle.setOnClickListener(view -> {
            selectTab(0);
        });
        getBinding().weekLabel.setOnClickListener(view -> {
            selectTab(1);

        });
        getBinding().monthLabel.setOnClickListener(view -> {
            selectTab(2);

        });
        getBinding().yearLabel.setOnClickListener(view -> {
            selectTab(3);

        });
        // These three views start the camera with fixed request codes, whichever tab is selected.
        getBinding().eventContainer.setOnClickListener(view -> {
            NewMtCameraMaginActivity.launcher.start(this,5);
        });
        getBinding().emptyText.setOnClickListener(view -> {
            NewMtCameraMaginActivity.launcher.start(this,4);
        });
        getBinding().hintText.setOnClickListener(view -> {
            NewMtCameraMaginActivity.launcher.start(this,6);
        });
        getBinding().iconView.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
        });
        getBinding().footerText.setOnClickListener(view -> {

            // the camera mode depends on the currently selected tab
            int request=0;
            // For example, tab 1 gives 15 and tab 3 gives 16; an index outside 0 to 3 leaves
            // request at 0.
            switch (selectedIndex){
                case 0:
                    request=11;
                    break;
                case 1:
                    request=15;
                    break;
                case 2:
                    request = 3;
                    break;
                case 3:
                    request=16;
            }
            NewMtCameraMaginActivity.launcher.start(this,request);

        });

    }

    private void selectTab(int tabIndex) {
        // All four labels are cleared first so only the chosen one ends up selected; an index
        // outside 0 to 3 leaves none selected but is still stored.
        getBinding().dayTitle.setSelected(false);
        getBinding().weekLabel.setSelected(false);
        getBinding().monthLabel.setSelected(false);
        getBinding().yearLabel.setSelected(false);
        this.selectedIndex = tabIndex;

        switch (tabIndex){
            case 0:
                getBinding().dayTitle.setSelected(true);
                break;
            case 1:
                getBinding().weekLabel.setSelected(true);
                break;
            case 2:
                getBinding().monthLabel.setSelected(true);
                break;
            case 3:
                getBinding().yearLabel.setSelected(true);
                break;


        }

    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScanUtils is initialised before any listener is attached that could start the camera.
        ScanUtils.instance.init(this);
        this.binding = FragmentCalendarBinding.inflate(getLayoutInflater());
        FragmentCalendarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setContentView(binding.getRoot());
        // Listeners are bound after setContentView, once the binding is assigned, so getBinding
        // passes its check.
        bindClickListeners();
    }
}
