/*
 * Abstract holder for a card layout's views: one shaped icon, seven image views, a container, a
 * Lottie animation view and five text views. The constructor stores each argument unchanged in its
 * final field. It passes EMPTY_FLAG to ViewDataBinding as the count of observed fields.
 * PodCardBinding extends this class and adds the dirty-flag handling.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public abstract class PodCardBaseBinding extends ViewDataBinding {

  /**
   * The condition is the constant false, so the value is always 0, meaning no observed fields.
   */
  public static final int EMPTY_FLAG = false ? 1 : 0;

  public final ShapeableImageView icon;

  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final AppCompatImageView topImage;

  public final AppCompatImageView bottomImage;

  public final AppCompatImageView pod1Image;

  public final AppCompatImageView pod2Image;

  public final AppCompatImageView pod3Image;

  public final LinearLayoutCompat container;

  public final LottieAnimationView animation;

  public final SFProW700TextView titleText;

  public final SFProW700TextView subtitleText;

  public final SFProW700TextView detailText;

  public final SFProW600TextView valueText;

  public final SFProW700TextView captionText;

  public PodCardBaseBinding(final Object bindingComponent, final View root, final ShapeableImageView icon,
      final AppCompatImageView leftImage, final AppCompatImageView rightImage, final AppCompatImageView topImage,
      final AppCompatImageView bottomImage, final AppCompatImageView pod1Image, final AppCompatImageView pod2Image,
      final AppCompatImageView pod3Image, final LinearLayoutCompat container,
      final LottieAnimationView animation, final SFProW700TextView titleText,
      final SFProW700TextView subtitleText, final SFProW700TextView detailText,
      final SFProW600TextView valueText, final SFProW700TextView captionText) {
    // EMPTY_FLAG is 0, so ViewDataBinding tracks no observable fields for this binding.
    super(bindingComponent, root, EMPTY_FLAG);
    // Fields are assigned in parameter order with no null checks, so a null argument stays null in
    // its field.
    this.icon = icon;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.pod1Image = pod1Image;
    this.pod2Image = pod2Image;
    this.pod3Image = pod3Image;
    this.container = container;
    this.animation = animation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

}
