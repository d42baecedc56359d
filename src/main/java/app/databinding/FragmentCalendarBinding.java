/*
 * Declares the ten view fields of the calendar fragment's data-binding layout together with its
 * inflate entry points. Subclasses supply the views through the protected constructor.
 * inflateInternal inflates the layout and returns a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView weekLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView footerText;

  /**
   * The views are stored as given; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTitle, TextView weekLabel, TextView monthLabel, TextView yearLabel,
      LinearLayout eventContainer, TextView emptyText, TextView hintText, ImageView iconView,
      FrameLayout contentFrame, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTitle = dayTitle;
    this.weekLabel = weekLabel;
    this.monthLabel = monthLabel;
    this.yearLabel = yearLabel;
    this.eventContainer = eventContainer;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component currently set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, LayoutRes.fragmentCalendar, null, false, component);
  }
}
