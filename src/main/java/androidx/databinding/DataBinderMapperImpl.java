/*
 * Builds a merged mapper that holds one nested mapper, which turns a layout ID and its root view
 * into a binding object. The constructor registers that mapper, and a lookup tries its checks in
 * source order, so the first match wins. The other three lookups answer null or zero for any
 * input.
 */
package androidx.databinding;

import android.view.View;

import app.R;
import app.databinding.CalendarScreenBindingImpl;

/**
 * Hand-written stand-in for the class that the data-binding annotation processor normally generates
 * (DataBindingUtil instantiates it): maps each data-binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new AppMapper());
  }

  static final class AppMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (layoutId == R.layout.fragment_bill_calendar) return new CalendarScreenBindingImpl(component, view);
      if (layoutId == R.layout.scroll_panel) return new app.databinding.ScrollPanelBinding(component, view);
      if (layoutId == R.layout.item_detail) return new app.ui.binding.ItemDetailBinding(component, view);
      if (layoutId == R.layout.recycler_list) return new app.ui.binding.RecyclerListBinding(component, view);
      if (layoutId == R.layout.item_img_select_layout) return new ui.ItemImgSelectLayoutBindingImpl(component, view);
      // A matching layout ID is not enough here: the root's tag must also equal the given string,
      // or the check falls through to the next one.
      if (layoutId == R.layout.fragment_calendar && "layout/fragment_calendar_0".equals(view.getTag())) {
        return new app.databinding.FragmentCalendarBindingImpl(component, view);
      }
      if (layoutId == R.layout.image_pair && "layout/image_pair_0".equals(view.getTag())) {
        return new app.ui.binding.ImagePairBindingImpl(component, view);
      }
      if (layoutId == R.layout.content && "layout/content_0".equals(view.getTag())) {
        return new app.ui.binding.ContentBindingImpl(component, view);
      }
      // Reached for a layout ID not listed above, or for a tag-checked layout whose root tag
      // differs, including a null tag.
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
