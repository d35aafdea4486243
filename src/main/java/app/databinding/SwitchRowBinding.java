/*
 * Holds final references to thirteen views of a row layout, each assigned once by the constructor.
 * They are five images, two LinearLayoutCompat containers, a Lottie animation view, a FrameLayout,
 * a Switch and three text views. DeviceDetailBinding supplies them by casting slots of its
 * collected view array, so the parameter order here must match the cast order there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class SwitchRowBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView arrowIconImage;
   @NonNull
   public final AppCompatImageView bubble;
   @NonNull
   public final AppCompatImageView chevronRight;
   @NonNull
   public final AppCompatImageView foldButton;
   @NonNull
   public final AppCompatImageView foldButtonRight;
   @NonNull
   public final LinearLayoutCompat item;
   @NonNull
   public final LottieAnimationView itemIconBubble;
   @NonNull
   public final FrameLayout itemIconFrame;
   /**
    * A platform android.widget.Switch, not an AppCompat or Material switch.
    */
   @NonNull
   public final Switch itemToggle;
   @NonNull
   public final SFProW600TextView itemTxt;
   @NonNull
   public final LinearLayoutCompat linearLayout;
   @NonNull
   public final SFProW400TextView notes;
   @NonNull
   public final SFProW600TextView viewChangeSyrirel;

   public SwitchRowBinding(
      Object _bindingComponent,
      View _root,
      AppCompatImageView arrowIconImage,
      AppCompatImageView bubble,
      AppCompatImageView chevronRight,
      AppCompatImageView foldButton,
      AppCompatImageView foldButtonRight,
      LinearLayoutCompat item,
      LottieAnimationView itemIconBubble,
      FrameLayout itemIconFrame,
      Switch itemToggle,
      SFProW600TextView itemTxt,
      LinearLayoutCompat linearLayout,
      SFProW400TextView notes,
      SFProW600TextView viewChangeSyrirel
   ) {
      // Zero observable local fields, so no change listeners are registered for this layout.
      super(_bindingComponent, _root, 0);
      this.arrowIconImage = arrowIconImage;
      this.bubble = bubble;
      this.chevronRight = chevronRight;
      this.foldButton = foldButton;
      this.foldButtonRight = foldButtonRight;
      this.item = item;
      this.itemIconBubble = itemIconBubble;
      this.itemIconFrame = itemIconFrame;
      this.itemToggle = itemToggle;
      this.itemTxt = itemTxt;
      this.linearLayout = linearLayout;
      this.notes = notes;
      this.viewChangeSyrirel = viewChangeSyrirel;
   }
}
