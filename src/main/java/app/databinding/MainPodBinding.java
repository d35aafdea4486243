/*
 * Binds a screen layout that embeds two included layouts and forwards its binding operations to
 * them. mapBindings fills 17 slots: slot 0 is the root, slot 1 is the LinearLayoutCompat holding
 * the includes, slots 2 and 3 hold the included bindings, and slots 4 to 16 hold the views listed
 * in VIEW_ID_MAP. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * handle this binding's own state and then contentBinding and toolbarBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public final class MainPodBinding extends ContentBaseBinding {

  /**
   * The static block fills this so that the two included layouts are registered under slot 1.
   * mapBindings then creates their bindings at slots 2 and 3.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags = -1L;

  public MainPodBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 17, INCLUDES, VIEW_ID_MAP));
  }

  // Links the two included bindings to this containing binding
  private MainPodBinding(final View view, final Object[] bindings) {
    super(null, view, (ConstraintLayout) bindings[14],
        (MainBaseBinding) bindings[2], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[9], (PodDetailBaseBinding) bindings[3], (LottieAnimationView) bindings[6], (RecyclerView) bindings[16], (RecyclerView) bindings[10], (SFProW600TextView) bindings[11], (SFProW700TextView) bindings[8], (SFProW400TextView) bindings[15], (SFProW700TextView) bindings[13], (View) bindings[5]);
    // A null included binding is skipped here. A linked binding has this one as its container, so
    // its own requestRebind calls are passed up to this binding.
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // The root view is registered before invalidateAll so the full rebind it requests has a view to run
    // against.
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only this binding's own dirty flags are reset here; the included bindings are marked dirty
      // by their own invalidateAll calls below.
      this.dirtyFlags = 4;
    }
    this.contentBinding.invalidateAll();
    this.toolbarBinding.invalidateAll();
    // The child invalidateAll calls mark their own flags. This call schedules the pass for this
    // binding and, through the container link, for the included ones.
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The method returns true as soon as any of the three bindings has work. It checks this
      // binding's flags under the lock first, then contentBinding, then toolbarBinding.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }


  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
    // The owner is passed on so both included bindings use the same lifecycle owner as this one.
    super.setLifecycleOwner(owner);
    this.contentBinding.setLifecycleOwner(owner);
    this.toolbarBinding.setLifecycleOwner(owner);
  }

  // Defines layout structure for the two included layouts and their placement
  static {
    {
      INCLUDES = new ViewDataBinding.IncludedLayouts(14);
      final String[] layouts = {"layout_main_dual_pod", "layout_single_main_pod"};
      // These are the slots where mapBindings stores the binding of each include, in the same
      // order as the layout names and layoutIds.
      final int[] indexes = {2, 3};
      final int[] layoutIds = {2131558539, 2131558544};

      ((String[][]) INCLUDES.layouts)[1] = layouts;
      ((int[][]) INCLUDES.indexes)[1] = indexes;
      ((int[][]) INCLUDES.layoutIds)[1] = layoutIds;
    }
    {
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(2131361959, 4);
      VIEW_ID_MAP.put(2131362898, 5);
      VIEW_ID_MAP.put(2131362326, 6);
      VIEW_ID_MAP.put(2131362285, 7);
      VIEW_ID_MAP.put(2131362871, 8);
      VIEW_ID_MAP.put(2131362287, 9);
      VIEW_ID_MAP.put(2131362701, 10);
      VIEW_ID_MAP.put(2131362853, 11);
      VIEW_ID_MAP.put(2131362283, 12);
      VIEW_ID_MAP.put(2131362886, 13);
      VIEW_ID_MAP.put(2131362258, 14);
      VIEW_ID_MAP.put(2131362873, 15);
      VIEW_ID_MAP.put(2131362699, 16);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // This binding's own flags are cleared first. executeBindingsOn then runs any pending pass
      // of each included binding, content before toolbar.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.toolbarBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
