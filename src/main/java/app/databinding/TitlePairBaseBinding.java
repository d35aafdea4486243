/*
 * Abstract holder for a layout's two title views, stored once in final fields. The constructor
 * declares no observed fields and leaves rebinding to subclasses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class TitlePairBaseBinding extends ViewDataBinding {

  public final SFProW600TextView title1;

  public final SFProW600TextView title2;

  public TitlePairBaseBinding(final Object bindingComponent, final View root,
      final SFProW600TextView title1, final SFProW600TextView title2) {
    super(bindingComponent, root, 0);
    this.title1 = title1;
    this.title2 = title2;
  }

}
