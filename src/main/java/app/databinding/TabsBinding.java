/*
 * Gives typed access to the TabLayout in the record tabs layout, whose root is a ConstraintLayout.
 * inflate builds the layout, attaches it to the parent only when asked, and calls bind. bind needs
 * only the one view, so a single null check replaces a labelled block and throws with that id's
 * resource name when the view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import app.ids.IdRes;
import app.ids.LayoutRes;

public final class TabsBinding {
    private final ConstraintLayout root;

    public final TabLayout tabs;

    private TabsBinding(ConstraintLayout rootView, TabLayout tabs) {
        this.root = rootView;
        this.tabs = tabs;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(LayoutRes.layoutRecordTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsBinding bind(View rootView) {
        int id = IdRes.tabs;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the root is a ConstraintLayout; another root type throws ClassCastException.
        return new TabsBinding((ConstraintLayout) rootView, tabs);
    }
}
