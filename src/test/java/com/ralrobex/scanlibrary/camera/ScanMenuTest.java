/*
 * Clicks through the menu screen. Each camera button starts NewMtCameraMaginActivity, and started
 * reads the mode it passes. The four tabs select one at a time and change the footer button's
 * mode. The icon opens the settings screen.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralterix.bc.accounts.ui.NMMenuActivity;
import com.ralterix.bc.accounts.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class ScanMenuTest {

    @Test
    public void tabsHighlightOneAtATimeAndButtonsOpenTheCameraByMode() {
        NMMenuActivity menu = Robolectric.buildActivity(NMMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabs = {R.id.dayTitle, R.id.weekLabel, R.id.monthLabel, R.id.yearLabel};
        // footerModes[i] is the footer's mode after tabs[i] is clicked; before any click the
        // footer gives 11, the mode for the first tab.
        int[] footerModes = {11, 15, 3, 16};
        assertEquals(11, started(menu, R.id.footerText));
        // Tabs are clicked from last to first, so each click moves the selection. After each click
        // exactly the clicked tab is selected.
        for (int i = tabs.length - 1; i >= 0; i--) {
            menu.findViewById(tabs[i]).performClick();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, menu.findViewById(tabs[j]).isSelected());
            }
            assertEquals(footerModes[i], started(menu, R.id.footerText));
        }
        assertEquals(5, started(menu, R.id.eventContainer));
        assertEquals(4, started(menu, R.id.emptyText));
        assertEquals(6, started(menu, R.id.hintText));

        menu.findViewById(R.id.iconView).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the view, then requires the next started activity to be the camera screen, and
     * returns its viewFromType extra, or -1 if the extra is missing.
     */
    private static int started(NMMenuActivity menu, int id) {
        View view = menu.findViewById(id);
        view.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("NewMtCameraMaginActivity"));
        return intent.getIntExtra("viewFromType", -1);
    }
}
