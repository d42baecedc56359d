/*
 * Opens the add-record screen in expense or income mode: the viewType intent extra chooses the
 * record type set on a BillViewModel scoped to this activity, and an AddRecordFragment is then
 * placed in the content container.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.BillViewModel;

import app.iconpicker.AddRecordFragment;

import app.ids.IdRes;
import app.ids.LayoutRes;

import app.common.IconResources.RecordType;

public final class AddAccountActivity extends AppCompatActivity {
    private BillViewModel viewModel;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityAddAccount);
        // A missing viewType defaults to 0, which selects EXPENSE; any other value, such as 1,
        // selects INCOME.
        int mode = getIntent().getIntExtra("viewType", 0);
        viewModel=new ViewModelProvider(this).get(BillViewModel.class);
        if (mode == 0) {viewModel.getRecordType().setValue(RecordType.EXPENSE);}
        else {viewModel.getRecordType().setValue(RecordType.INCOME);}
        // The record type is set before the fragment is committed, so the view model already holds
        // it when the fragment is attached.
        Fragment fragment=new AddRecordFragment();
        getSupportFragmentManager().beginTransaction().replace(IdRes.contentContainer,fragment).commit();
    }
}
