// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding build
// generates for the app (not served; there is no data-binding compiler in this build). It joins
// the app's mapper com.yt.jalvadex.DataBinderMapperImpl and, following each mapper's
// collectDependencies(), the mappers of the libraries; DataBindingUtil asks them in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The app's mapper first, then the library mappers that its collectDependencies() names: the
   * same set that the app's mapper brings. They are loaded by name so that a library's layouts
   * still bind while a mapper of this list is not (yet) in the build.
   */
  private static final String[] MAPPERS = {
      "com.yt.jalvadex.DataBinderMapperImpl",
      "com.yt.mylibrary.DataBinderMapperImpl",
      "com.etebarian.meowbottomnavigation.DataBinderMapperImpl",
      "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
  };

  private final List<DataBinderMapper> mappers = new ArrayList<>();
  private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();

  DataBinderMapperImpl() {
    for (String name : MAPPERS) {
      Class<?> type;
      try {
        type = Class.forName(name);
      } catch (ClassNotFoundException e) {
        // A missing mapper is skipped here, while the generated class names the app's mapper in
        // code and cannot lack it.
        continue;
      }
      try {
        addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot create the binder mapper " + name, e);
      }
    }
  }

  private void addMapper(DataBinderMapper mapper) {
    if (added.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
