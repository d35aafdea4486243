/*
 * Holds final references to six views of an item: two images, a Lottie animation view and three
 * text views. ItemPermissionBindingImpl supplies them through its constructor and adds the
 * dirty-flag handling. Each reference is set once and stays the same for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class ItemPermissionBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView bubble;
   @NonNull
   public final AppCompatImageView bubbleIcon;
   @NonNull
   public final LottieAnimationView itemIconBubble;
   @NonNull
   public final SFProW400TextView txt1;
   @NonNull
   public final SFProW600TextView txt2;
   @NonNull
   public final SFProW400TextView txt3;

   public ItemPermissionBinding(
      Object _bindingComponent,
      View _root,
      AppCompatImageView bubble,
      AppCompatImageView bubbleIcon,
      LottieAnimationView itemIconBubble,
      SFProW400TextView txt1,
      SFProW600TextView txt2,
      SFProW400TextView txt3
   ) {
      // The zero tells ViewDataBinding that no observable local fields exist.
      super(_bindingComponent, _root, 0);
      this.bubble = bubble;
      this.bubbleIcon = bubbleIcon;
      this.itemIconBubble = itemIconBubble;
      this.txt1 = txt1;
      this.txt2 = txt2;
      this.txt3 = txt3;
   }
}
