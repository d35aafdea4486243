/*
 * Abstract holder for a layout's image, title and subtitle views; the title and subtitle use two
 * different text view types. The constructor stores each view once in a final field and passes 0
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class ImageTwoTextBaseBinding extends ViewDataBinding {

  public final AppCompatImageView image;

  public final SFProW600TextView title;

  public final SFProW400TextView subtitle;

  public ImageTwoTextBaseBinding(final Object bindingComponent, final View root,
      final AppCompatImageView image, final SFProW600TextView title,
      final SFProW400TextView subtitle) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

}
