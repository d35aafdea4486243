package app.databinding;

import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Two titles of the same type, so a subclass that swaps them still compiles.
 */
public abstract class TitlePairBaseBinding extends X.f_2 {

  public final SFProW600TextView title1;

  public final SFProW600TextView title2;

  public TitlePairBaseBinding(final Object bindingComponent, final View root,
      final SFProW600TextView title1, final SFProW600TextView title2) {
    // The zero matches the second argument passed by the other base bindings.
    super(root, 0, bindingComponent);
    this.title1 = title1;
    this.title2 = title2;
  }

}
