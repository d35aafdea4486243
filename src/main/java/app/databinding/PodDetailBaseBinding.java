/*
 * Abstract holder for the views of a detail layout; MainPodBinding receives it, cast from slot 3,
 * as one of its two included bindings. The constructor takes the root view plus twenty view
 * references: two constraint layouts, two shaped images, eight image views, a linear container,
 * six text views and one plain View. It stores each reference in a final field in parameter order.
 * It passes 0 observed fields to ViewDataBinding, so a subclass supplies only the dirty-flag and
 * rebind logic.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public abstract class PodDetailBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ShapeableImageView imageTop;

  public final ShapeableImageView imageBottom;

  public final AppCompatImageView imageA;

  public final AppCompatImageView imageB;

  public final AppCompatImageView imageC;

  public final AppCompatImageView imageD;

  public final AppCompatImageView imageE;

  public final AppCompatImageView imageF;

  public final AppCompatImageView imageG;

  public final AppCompatImageView imageH;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat contentContainer;

  public final SFProW700TextView titleText;

  public final SFProW600TextView labelText;

  public final SFProW400TextView detailText;

  public final SFProW600TextView valueText;

  public final SFProW700TextView subtitleText;

  public final SFProW700TextView footerText;
  /** The lock on the find-my row, shown to a free user. */
  public final View ivLock;

  public PodDetailBaseBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout,
      final ShapeableImageView imageTop, final ShapeableImageView imageBottom,
      final AppCompatImageView imageA, final AppCompatImageView imageB,
      final AppCompatImageView imageC, final AppCompatImageView imageD,
      final AppCompatImageView imageE, final AppCompatImageView imageF,
      final AppCompatImageView imageG, final AppCompatImageView imageH,
      final ConstraintLayout contentLayout, final LinearLayoutCompat contentContainer,
      final SFProW700TextView titleText, final SFProW600TextView labelText,
      final SFProW400TextView detailText, final SFProW600TextView valueText,
      final SFProW700TextView subtitleText, final SFProW700TextView footerText, final View ivLock) {
    // Zero observed fields means ViewDataBinding registers no listeners for this binding.
    super(bindingComponent, root, 0);
    // Assignments follow the parameter order and have no null checks, so a null argument stays
    // null in its field.
    this.rootLayout = rootLayout;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageE = imageE;
    this.imageF = imageF;
    this.imageG = imageG;
    this.imageH = imageH;
    this.contentLayout = contentLayout;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    // ivLock is typed as a plain View, so callers get only View methods from it unless they cast.
    this.ivLock = ivLock;
  }

}
