/*
 * Hosts the bill calendar: sets the main layout, turns off swiping on its ViewPager2, gets a
 * BillViewModel scoped to this activity, and then places a new BillCalendarFragment in the
 * fragment container.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.bill.calendar.BillCalendarFragment;

import viewmodel.BillViewModel;

import app.ids.IdRes;
import app.ids.LayoutRes;

public class AccountMainActivity extends AppCompatActivity {
    private BillViewModel viewModel;
    private ViewPager2 viewPager;

    private void bindAccountTabs() {
        Fragment fragment = new BillCalendarFragment();
        getSupportFragmentManager().beginTransaction().replace(IdRes.fragmentContainer,fragment).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityAccountMain);
        viewPager=findViewById(IdRes.viewPagerId);
        // With user input disabled, swipe gestures cannot change the pager's page.
        viewPager.setUserInputEnabled(false);
        // Scoping the view model to this activity lets anything that asks this activity's provider
        // for BillViewModel receive the same instance.
        viewModel=new ViewModelProvider(this).get(BillViewModel.class);
        bindAccountTabs();
    }
}
