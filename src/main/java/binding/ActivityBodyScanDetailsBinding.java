/*
 * Ties activity_body_scan_details to typed fields: inflate builds the tree with no parent, and
 * bind finds the back button, the picture and the info text by id, in that order. Each lookup runs
 * only if the previous one found its view, and the first missing view ends bind with a
 * NullPointerException that names its id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of activity_body_scan_details (recognition details screen). */
public final class ActivityBodyScanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView scanInfoText;

  private ActivityBodyScanDetailsBinding(@NonNull LinearLayout rootView, @NonNull View backButton,
      @NonNull ImageView imageView, @NonNull TextView scanInfoText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.scanInfoText = scanInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_body_scan_details, null, false));
  }

  @NonNull
  public static ActivityBodyScanDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds the id that came back null.
    int id = R.id.backButton;
    View backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        id = R.id.scanInfoText;
        TextView scanInfoText = ViewBindings.findChildViewById(rootView, id);
        if (scanInfoText != null) {
          // The root is cast to LinearLayout; a layout with another root type fails here with
          // ClassCastException.
          return new ActivityBodyScanDetailsBinding((LinearLayout) rootView, backButton, imageView,
              scanInfoText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
