/*
 * Turns a layout resource id and its inflated root into the matching generated binding.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local case number,
 * checks the root's tag against that layout, then constructs the binding. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. Both tables list the same four
 * ResourceIds.WideIds layouts and must change together. collectDependencies adds the base adapters
 * mapper so that its layouts are resolved as well.
 */
package com.yt.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.databinding.ActivityBigImgBindingImpl;
import com.yt.mylibrary.databinding.ActivityPermissonsBindingImpl;
import com.yt.mylibrary.databinding.ItemFootLoadingBindingImpl;
import com.yt.mylibrary.databinding.ItemPublishImgSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the library's four binding layouts to their binding classes. A layout it does not know
 * gives null or 0, so that another mapper can handle it. Each root must carry the tag
 * "layout/<file>_0" of its layout file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBIGIMG = 1;
  private static final int LAYOUT_ACTIVITYPERMISSONS = 2;
  private static final int LAYOUT_ITEMFOOTLOADING = 3;
  private static final int LAYOUT_ITEMPUBLISHIMGSORT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.WideIds.activityBigImg, LAYOUT_ACTIVITYBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.WideIds.activityPermissons, LAYOUT_ACTIVITYPERMISSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.WideIds.itemFootLoading, LAYOUT_ITEMFOOTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.WideIds.itemPublishImgSort, LAYOUT_ITEMPUBLISHIMGSORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of item_foot_loading gives 3 and picks LAYOUT_ITEMFOOTLOADING. An id
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not passed on to another
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGIMG: {
          // The tag must match exactly: "layout/activity_big_img_1" fails equals and ends in the
          // exception below, which names the tag received.
          if ("layout/activity_big_img_0".equals(tag)) {
            return new ActivityBigImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSONS: {
          if ("layout/activity_permissons_0".equals(tag)) {
            return new ActivityPermissonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTLOADING: {
          if ("layout/item_foot_loading_0".equals(tag)) {
            return new ItemFootLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHIMGSORT: {
          if ("layout/item_publish_img_sort_0".equals(tag)) {
            return new ItemPublishImgSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_img_sort is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has more than one root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These tables sit in nested classes, which Java initialises on first use, so they are built
   * only when getLayoutId or convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_big_img_0", ResourceIds.WideIds.activityBigImg);
      sKeys.put("layout/activity_permissons_0", ResourceIds.WideIds.activityPermissons);
      sKeys.put("layout/item_foot_loading_0", ResourceIds.WideIds.itemFootLoading);
      sKeys.put("layout/item_publish_img_sort_0", ResourceIds.WideIds.itemPublishImgSort);
    }
  }
}
