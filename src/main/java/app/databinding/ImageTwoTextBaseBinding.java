package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Base for an image with a title and a subtitle, each a different text view type.
 */
public abstract class ImageTwoTextBaseBinding extends X.f_2 {

  public final AppCompatImageView image;

  public final SFProW600TextView title;

  public final SFProW400TextView subtitle;

  public ImageTwoTextBaseBinding(final Object bindingComponent, final View root,
      final AppCompatImageView image, final SFProW600TextView title,
      final SFProW400TextView subtitle) {
    // The fields are assigned after the superclass call, so they are still unset while the
    // superclass constructor runs.
    super(root, 0, bindingComponent);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

}
