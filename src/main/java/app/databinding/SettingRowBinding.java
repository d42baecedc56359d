/*
 * Gives typed access to the views of the settings layout, whose root is a LinearLayout. inflate
 * builds that layout, adds it to the parent only when asked, and calls bind, which looks up title,
 * header, subtitle, toggle and value in that order inside one labelled block. The header view is
 * wrapped in its own HeaderBinding, exposed as included. The first id not found stops the lookups
 * and throws with its resource name, so a returned binding has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ids.IdRes;
import app.ids.LayoutRes;

public final class SettingRowBinding {
    private final LinearLayout root;

    public final HeaderBinding included;

    public final TextView subtitle;

    public final Switch toggle;

    public final TextView title;

    public final TextView value;

    private SettingRowBinding(LinearLayout rootView, TextView title,
            HeaderBinding included, TextView subtitle, Switch toggle,
            TextView value) {
        this.root = rootView;
        this.title = title;
        this.included = included;
        this.subtitle = subtitle;
        this.toggle = toggle;
        this.value = value;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SettingRowBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    public static SettingRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is then never called
        // on it.
        View root = inflater.inflate(LayoutRes.fragmentSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingRowBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block; only when all five succeed does
        // the return run.
        missingId: {
            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested binding is built right after the header is found, before the remaining
            // lookups run.
            HeaderBinding included = HeaderBinding.bind(header);

            id = IdRes.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = IdRes.toggle;
            Switch toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = IdRes.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; any other root fails with
            // ClassCastException.
            return new SettingRowBinding((LinearLayout) rootView, title, included, subtitle, toggle,
                    value);
        }
        // id still holds the failed lookup: if only toggle is absent, it equals IdRes.toggle and
        // its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
