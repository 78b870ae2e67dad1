/*
 * Gathers the app's mapper and each mapper it reports as a dependency into one ordered list, depth
 * first, and answers every lookup by asking them in that order. A null binding, a layout id of 0
 * or a null name means a mapper has no answer, so the next one is asked; when none answers, that
 * same empty value is returned.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

// The mapper DataBindingUtil uses, as the data binding build step generates it per app: it asks the
// app's mapper and the mappers that one depends on, first answer wins.
class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    add(new com.galritra.mobile.companion.DataBinderMapperImpl());
  }

  private void add(DataBinderMapper mapper) {
    for (DataBinderMapper known : mappers) {
      // Duplicates are matched by class, not by instance, so a mapper reached through two
      // dependency paths is kept once and a cycle of dependencies stops here.
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    mappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      add(dependency);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
      int id = mapper.getLayoutId(tag);
      if (id != 0) {
        return id;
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
