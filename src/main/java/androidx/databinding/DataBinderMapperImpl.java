package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper that DataBindingUtil loads by this name. An Android build generates it to hand on to
 * the app's own mapper; here the app holds it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper is the only one added, so every layout lookup is answered by it.
    addMapper(new com.misalio.syrirel.DataBinderMapperImpl());
  }

  /**
   * ViewDataBinding.mapBindings without a binding component, for the app's mapper, which builds
   * some bindings from the mapped views itself and sits outside this package.
   */
  public static Object[] mapBindings(View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // The binding component is always null here, which fits an app that declares no binding
    // adapters.
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }
}
