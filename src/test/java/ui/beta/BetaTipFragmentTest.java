/*
 * Attaches the fragment to a bare FragmentActivity under Robolectric, then checks its four texts
 * and that a confirm click calls the listener once and, after 500 ms of looper time, leaves the
 * fragment removed and its root view gone.
 */
package ui.beta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BetaTipFragmentTest {

    @Test
    public void tipShowsTextsAndButtonsWork() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BetaTipFragment tip = new BetaTipFragment();
        // A one-element array lets the lambda count calls, since a captured local int could not be
        // changed.
        final int[] confirmed = {0};
        tip.dialogListener = () -> confirmed[0]++;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tip).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = tip.getView();
        assertEquals("网络提示", tip.titleView.getText().toString());
        assertEquals("你已切换到移动网络，是否继续当前下载？", tip.tipView.getText().toString());
        assertEquals("取消", tip.cancelButton.getText().toString());
        assertEquals("继续下载", tip.confirmButton.getText().toString());
        assertEquals(View.VISIBLE, tip.confirmButton.getVisibility());
        tip.confirmButton.performClick();
        assertEquals(1, confirmed[0]);
        // Advances the paused main looper by 500 ms so work posted after the click, such as the
        // removal, runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(tip.isAdded());
        assertEquals(View.GONE, root.getVisibility());
    }
}
