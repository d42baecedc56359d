/*
 * Gives typed access to the six required child views of the day-summary item layout, whose root is
 * a BLConstraintLayout. inflate builds the layout without attaching it, adds the root to the
 * parent only when asked, then passes it to bind. bind looks up each child by id in a fixed order
 * and, on the first one not found, throws with that id's resource name, so a binding is only built
 * when every view exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.R;
import app.ids.IdRes;
import app.ids.LayoutRes;

public final class ItemDaySummaryBinding {
    private final BLConstraintLayout root;

    public final View header;

    public final TextView subtitleText;

    public final TextView actionText;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView titleText;

    private ItemDaySummaryBinding(BLConstraintLayout rootView, View header,
            TextView subtitleText, TextView actionText,
            TextView leftText, TextView rightText, TextView titleText) {
        this.root = rootView;
        this.header = header;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    public BLConstraintLayout getRoot() {
        return root;
    }

    public static ItemDaySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout params
        // without adding it; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(LayoutRes.itemDaySummary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDaySummaryBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below; the return
        // inside is reached only when all six lookups succeed.
        missingId: {
            id = IdRes.cardHeader;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = IdRes.cardSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = IdRes.leftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = IdRes.rightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a BLConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ItemDaySummaryBinding((BLConstraintLayout) rootView, header, subtitleText, actionText,
                    leftText, rightText, titleText);
        }
        // For example, if only actionText is absent, id still equals IdRes.actionText here, and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means callers never hold a binding with a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
