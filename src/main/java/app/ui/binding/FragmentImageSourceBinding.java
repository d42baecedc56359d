/*
 * Connects the fragment_image_source layout to typed fields. inflate builds the view tree without
 * a parent and hands it to bind, which looks up seven child views by id and wraps them together
 * with the root. The first id that does not resolve ends the lookup with a NullPointerException
 * naming that id, so a binding is never built with a null field. The root must be a LinearLayout,
 * because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding of fragment_image_source: the picture grid, its empty view, the selection count and
 * the four action buttons.
 */
public final class FragmentImageSourceBinding {
  /**
   * Kept private and returned by getRoot; it is the view a caller attaches to its container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final View recoverButton;

  @NonNull
  public final View selectAllButton;

  @NonNull
  public final View cancelButton;

  private FragmentImageSourceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull View emptyView, @NonNull TextView countText, @NonNull View deleteButton,
      @NonNull View recoverButton, @NonNull View selectAllButton, @NonNull View cancelButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.countText = countText;
    this.deleteButton = deleteButton;
    this.recoverButton = recoverButton;
    this.selectAllButton = selectAllButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree is not attached and the root's layout params are not
    // resolved against a parent; the caller adds getRoot() to its own hierarchy.
    return bind(inflater.inflate(R.layout.fragment_image_source, null, false));
  }

  @NonNull
  public static FragmentImageSourceBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a break leaves the labeled block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.recoverButton;
      View recoverButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverButton == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      View selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is another view type.
      return new FragmentImageSourceBinding((LinearLayout) rootView, recyclerView, emptyView,
          countText, deleteButton, recoverButton, selectAllButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
