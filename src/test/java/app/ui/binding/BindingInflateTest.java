/*
 * Inflates four data-binding classes and checks that every bound view field carries its expected
 * layout id. PanelBinding must inflate as ScrollPanelBinding, be registered on its root view, and
 * have pending bindings until executePendingBindings runs. ItemDetailBinding and
 * RecyclerListBinding are reached by layout id through DataBindingUtil. ContentBinding is reached
 * through its own inflate.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import app.databinding.PanelBinding;
import app.databinding.ScrollPanelBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void registeredBindingsInflateTheirLayoutsIntoTheirFields() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        PanelBinding panel = PanelBinding.inflate(inflater);
        // The static PanelBinding.inflate returns the ScrollPanelBinding subclass.
        assertTrue(panel instanceof ScrollPanelBinding);
        assertEquals(R.id.statusText, panel.statusText.getId());
        assertEquals(R.id.nameText, panel.nameText.getId());
        assertEquals(R.id.msgText, panel.msgText.getId());
        assertEquals(R.id.right, panel.right.getId());
        assertEquals(R.id.scrollView, panel.scrollView.getId());
        assertEquals(R.id.companionIcon, panel.companionIcon.getId());
        // getBinding on the root returns this same object, so the binding is attached to its root
        // view.
        assertSame(panel, DataBindingUtil.getBinding(panel.getRoot()));
        // A freshly inflated panel has pending bindings until they are executed.
        assertTrue(panel.hasPendingBindings());
        panel.executePendingBindings();
        assertFalse(panel.hasPendingBindings());

        // Inflating by layout id makes DataBindingUtil pick ItemDetailBinding for item_detail. Its
        // fields title, value, subtitle and icon are bound to the item-prefixed ids.
        ItemDetailBinding item = DataBindingUtil.inflate(inflater, R.layout.item_detail, null, false);
        assertEquals(R.id.itemTitle, item.title.getId());
        assertEquals(R.id.itemValue, item.value.getId());
        assertEquals(R.id.itemSubtitle, item.subtitle.getId());
        assertEquals(R.id.itemIcon, item.icon.getId());

        // No parent is given and nothing is attached, so the root stands alone.
        RecyclerListBinding list = DataBindingUtil.inflate(inflater, R.layout.recycler_list, null, false);
        assertEquals(R.id.recyclerList, list.recyclerList.getId());
        assertEquals(R.id.headerLayout, list.headerLayout.getId());
        assertEquals(R.id.footerLayout, list.footerLayout.getId());
        // After executing, nothing is pending.
        list.executePendingBindings();
        assertFalse(list.hasPendingBindings());

        ContentBinding content = ContentBinding.inflate(inflater);
        assertEquals(R.id.imageIcon, content.imageIcon.getId());
        assertEquals(R.id.titleText, content.titleText.getId());
        assertEquals(R.id.subtitleText, content.subtitleText.getId());
        assertEquals(R.id.container, content.container.getId());
        assertEquals(R.id.footerText, content.footerText.getId());
    }
}
