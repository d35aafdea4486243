/*
 * Abstract holder for a row layout's icon and title views. The constructor stores both in final
 * fields and tells ViewDataBinding there are no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class ImageTextRowBaseBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final SFProW600TextView title;

  public ImageTextRowBaseBinding(final Object bindingComponent, final View root,
      final AppCompatImageView icon, final SFProW600TextView title) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.title = title;
  }

}
