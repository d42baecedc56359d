/*
 * Binds a layout inflated from the icon picker fragment resource that combines a RecyclerView, an
 * EditText, a system KeyboardView, a FrameLayout, an ImageView, a RelativeLayout and a TextView
 * under a ConstraintLayout root. Both inflate overloads inflate the resource and delegate to bind.
 * bind resolves all seven child views in a fixed order and only then calls the constructor, so a
 * binding either holds every view or is not created at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import app.ids.LayoutRes;

public final class KeyboardRecyclerBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.inputmethodservice.KeyboardView keyboardView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Arguments arrive in lookup order, which differs from the field declaration order; bind and
   * this constructor must stay in step.
   */
  private KeyboardRecyclerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,@NonNull androidx.recyclerview.widget.RecyclerView recyclerView,@NonNull
      android.widget.EditText editText,@NonNull android.widget.ImageView imageView,@NonNull
      android.inputmethodservice.KeyboardView keyboardView,@NonNull android.widget.FrameLayout frameLayout,@NonNull
      android.widget.RelativeLayout relativeLayout,@NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.imageView = imageView;
    this.keyboardView = keyboardView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static KeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root instead of the parent, which bind
    // needs; addView then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutRes.fragmentIconPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when any lookup breaks out, id still holds the ID of the
    // first view that was missing.
    missingId: {
      id = IdRes.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.editText;
      android.widget.EditText editText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The image is found under the keyboardImage ID and the text further down under
      // keyboardText, so these field names do not match the layout IDs.
      id = IdRes.keyboardImage;
      android.widget.ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.keyboardView;
      android.inputmethodservice.KeyboardView keyboardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = IdRes.frameLayout;
      android.widget.FrameLayout frameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The RelativeLayout is looked up under the label ID; findChildViewById casts to the
      // declared type, so a view with that ID of another type throws ClassCastException here.
      id = IdRes.label;
      android.widget.RelativeLayout relativeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = IdRes.keyboardText;
      android.widget.TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException before the binding is
      // built.
      return new KeyboardRecyclerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, editText, imageView, keyboardView, frameLayout, relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
