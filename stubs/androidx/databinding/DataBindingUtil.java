// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served): inflates a
// layout or sets it as an activity's content, makes the layout's binding through the mappers, and
// finds the binding kept on a root view.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** No default component is set in this app: its layouts use no binding adapters. */
  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    // Always null here; the library returns what setDefaultComponent stored, a method this stub
    // lacks.
    return null;
  }

  /** Sets the layout as the activity's content and returns the binding of its root(s). */
  public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
      int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
  }

  /** The binding whose root is this view, or null. */
  @Nullable
  public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
    @SuppressWarnings("unchecked")
    T binding = (T) ViewDataBinding.getBinding(view);
    return binding;
  }

  /** The binding of the layout that holds this view: its own, else its nearest parent's. */
  @Nullable
  public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
    View current = view;
    while (current != null) {
      T binding = getBinding(current);
      if (binding != null) {
        return binding;
      }
      // Unlike the library, a root tagged as an unbound layout does not stop the climb here.
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }

  /**
   * Package-private here, while the library's inflate is public.
   */
  static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(component, parent, startChildren, layoutId);
    }
    return bind(component, view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
      int layoutId) {
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    int endChildren = parent.getChildCount();
    int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) {
      return bind(component, parent.getChildAt(endChildren - 1), layoutId);
    }
    View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) {
      children[i] = parent.getChildAt(i + startChildren);
    }
    return (T) sMapper.getDataBinder(component, children, layoutId);
  }
}
