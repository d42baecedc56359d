/*
 * Wraps the about screen layout in typed references to its root and four required children; the
 * header child is itself wrapped by HeaderBinding. Callers either inflate the layout here or pass
 * an already inflated root to bind. bind looks up each child by id in turn and fails with the
 * resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.IdRes;
import app.ids.LayoutRes;

/**
 * Binds the about screen layout that nests a title bar header; all four children are required.
 */
public final class ActivityAboutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header,
      @NonNull ImageView avatarView, @NonNull TextView nameText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.header = header;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.activityAbout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // The labeled block exits on the first null lookup, and id still holds that child's id, so the
    // error names exactly the missing view; the order is header, avatar, name, detail.
    missingId: {
      id = IdRes.headerId;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound at once, so a header lacking its own icon or label throws from
      // HeaderBinding.bind before the avatar is checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = IdRes.avatarId;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = IdRes.nameId;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = IdRes.detailId;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_header, avatarView, nameText,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
