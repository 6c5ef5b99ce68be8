// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): maps a
// layout id (and the root view's "layout/<file>_0" tag) to the binding class made for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding for a layout with one root view, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding for a layout whose roots are several views (a merge layout). */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** The mappers of the libraries this one's layouts come with; asked after this one. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
