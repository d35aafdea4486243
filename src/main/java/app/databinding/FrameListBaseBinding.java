/*
 * Abstract holder for the views of a layout with an icon, a frame, a RecyclerView and three
 * titles. The constructor stores each reference once in a final field and tells ViewDataBinding
 * there are no observed fields. Subclasses therefore supply only the view lookup and the
 * dirty-flag logic.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class FrameListBaseBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final FrameLayout frame;

  public final RecyclerView list;

  public final SFProW600TextView title1;

  public final SFProW600TextView title2;

  public final SFProW600TextView title3;

  public FrameListBaseBinding(final Object bindingComponent, final View root, final AppCompatImageView icon,
      final FrameLayout frame, final RecyclerView list, final SFProW600TextView title1,
      final SFProW600TextView title2, final SFProW600TextView title3) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.frame = frame;
    this.list = list;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

}
