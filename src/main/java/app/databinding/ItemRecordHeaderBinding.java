/*
 * Wraps the record header row, whose layout has a LinearLayout root and no child views looked up
 * by ID, so bind only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutRes;

public final class ItemRecordHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecordHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.itemRecordHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from being created around
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemRecordHeaderBinding((LinearLayout) rootView);
  }
}
