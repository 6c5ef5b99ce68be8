/*
 * Maps layout ids and view tags to data binding classes for the one layout registered here,
 * meow_navigation_cell. Both getDataBinder overloads first translate the layout id into a local id
 * through layoutIdByTagKey. They then check the root view's tag before building a
 * MeowNavigationCellBindingImpl, and unknown layouts yield null. getLayoutId and
 * convertBrIdToString are reverse lookups backed by holder classes that initialize on first use,
 * and collectDependencies adds the base adapters mapper.
 */
package com.etebarian.meowbottomnavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.etebarian.meowbottomnavigation.databinding.MeowNavigationCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This must be non-zero: SparseIntArray.get returns 0 for a missing key, and the > 0 checks
   * treat 0 as an unknown layout.
   */
  private static final int MEOW_NAVIGATION_CELL_LAYOUT = 1;

  private static final SparseIntArray layoutIdByTagKey = new SparseIntArray(1);

  static {
    layoutIdByTagKey.put(R.layout.meow_navigation_cell, MEOW_NAVIGATION_CELL_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdByTagKey.get(layoutId);
    // A layoutId not registered above gives 0 and falls through to return null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  MEOW_NAVIGATION_CELL_LAYOUT: {
          // The tag comparison rejects a view inflated from a different layout; any other non-null
          // tag raises IllegalArgumentException instead of returning null.
          if("layout/meow_navigation_cell_0".equals(tag)) {
            return new MeowNavigationCellBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for meow_navigation_cell is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByTagKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; all views are then passed on to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  MEOW_NAVIGATION_CELL_LAYOUT: {
          if("layout/meow_navigation_cell_0".equals(tag)) {
            return new MeowNavigationCellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for meow_navigation_cell is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // An unknown or null key maps to 0, the same not-found value the layout id lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only registered id and
    // maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/meow_navigation_cell_0", R.layout.meow_navigation_cell);
    }
  }
}
