/*
 * Holds typed references to the bill chart page: a logo, a title, a frame around a line chart, an
 * event list and a bottom bar, all required. inflate builds the view tree from the layout and
 * hands the root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when all six exist. Otherwise it throws with the resource name of the first child missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.noober.background.view.BLLinearLayout;

import app.ids.IdRes;
import app.ids.LayoutRes;

public final class ChartPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final BLLinearLayout bottomBar;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ChartPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoView,
      @NonNull TextView titleView, @NonNull FrameLayout chartFrame, @NonNull LineChart lineChart,
      @NonNull RecyclerView eventList, @NonNull BLLinearLayout bottomBar) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.chartFrame = chartFrame;
    this.lineChart = lineChart;
    this.eventList = eventList;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragmentBillChart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each step sets id before searching, so on break id names the failed child; e.g. if the event
    // list is absent, logo, title, frame and chart were already found and the message names
    // eventListId.
    missingId: {
      id = IdRes.logoId;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = IdRes.titleId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes.chartFrameId;
      FrameLayout chartFrame = ViewBindings.findChildViewById(rootView, id);
      if (chartFrame == null) {
        break missingId;
      }

      id = IdRes.chartId;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = IdRes.eventListId;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = IdRes.bottomBarId;
      BLLinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails here with a
      // ClassCastException.
      return new ChartPageBinding((ConstraintLayout) rootView, logoView, titleView, chartFrame,
          lineChart, eventList, bottomBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
