/*
 * Abstract holder for a compact card layout's views: one shaped icon, three image views, a
 * container, a Lottie animation view and three text views. The constructor stores each argument in
 * its final field and passes EMPTY_FLAG as the observed-field count. PodCompactBinding extends
 * this class with the dirty-flag handling.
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

public abstract class PodCompactBaseBinding extends ViewDataBinding {

  /**
   * This is always 0, since the condition is the constant false; it tells ViewDataBinding there
   * are no observed fields to track.
   */
  public static final int EMPTY_FLAG = false ? 1 : 0;

  public final ShapeableImageView icon;

  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final AppCompatImageView centerImage;

  public final LinearLayoutCompat container;

  public final LottieAnimationView animation;

  public final SFProW700TextView titleText;

  public final SFProW600TextView subtitleText;

  public final SFProW700TextView captionText;

  public PodCompactBaseBinding(final Object bindingComponent, final View root, final ShapeableImageView icon,
      final AppCompatImageView leftImage, final AppCompatImageView rightImage, final AppCompatImageView centerImage,
      final LinearLayoutCompat container, final LottieAnimationView animation,
      final SFProW700TextView titleText, final SFProW600TextView subtitleText,
      final SFProW700TextView captionText) {
    super(bindingComponent, root, EMPTY_FLAG);
    // A null argument is stored as null. All fields are final, so none is replaced after
    // construction.
    this.icon = icon;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.centerImage = centerImage;
    this.container = container;
    this.animation = animation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

}
