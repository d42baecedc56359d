/*
 * Shows the bill chart by setting the bill layout and placing a new BillChartFragment in the chart
 * container.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.iconpicker.BillChartFragment;

import app.ids.IdRes;
import app.ids.LayoutRes;

public final class BillActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityBill);
        Fragment fragment=new BillChartFragment();
        // replace swaps out any fragment already in the container, so only the new chart fragment
        // remains there.
        getSupportFragmentManager().beginTransaction().replace(IdRes.chartContainer,fragment).commit();
    }
}
