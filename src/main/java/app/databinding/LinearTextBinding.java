/*
 * Binds a LinearLayout root holding three TextViews found by ID. Only bind is offered, so the
 * caller must pass an already inflated view. The container field and the private root field end up
 * as the same LinearLayout object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import res.IdRes;

public final class LinearTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private LinearTextBinding(@NonNull LinearLayout rootView,@NonNull TextView firstText,@NonNull
      TextView secondText,@NonNull TextView thirdText,@NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first, second, third; id keeps the one being tried so the exception names the
    // first absent text view.
    missingId: {
      id = IdRes.firstText;
      TextView firstText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = IdRes.secondText;
      TextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = IdRes.thirdText;
      TextView thirdText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // container is not looked up by ID but is the root itself cast, so a root that is not a
      // LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout container = (LinearLayout) rootView;

      return new LinearTextBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          container);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
