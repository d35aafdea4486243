/*
 * Exposes seven views of the item_single_pod_device layout: a container, two images and four text
 * views. It also offers inflate to build a binding from that layout. The constructor only stores
 * the views it is given; inflate obtains the concrete instance from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.R;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {
   /**
    * Assigned once, to 0, in the static block below.
    */
   public static final int INIT_MARKER;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView imgBg;
   @NonNull
   public final AppCompatImageView imgLeft;
   @NonNull
   public final SFProW400TextView notes;
   @NonNull
   public final SFProW600TextView num;
   @NonNull
   public final SFProW400TextView reserveAFreeTime;
   @NonNull
   public final SFProW400TextView txt;

   static {
      INIT_MARKER = 0;
   }

   public ConstraintTextBinding(
      Object _bindingComponent,
      View _root,
      ConstraintLayout container,
      AppCompatImageView imgBg,
      AppCompatImageView imgLeft,
      SFProW400TextView notes,
      SFProW600TextView num,
      SFProW400TextView reserveAFreeTime,
      SFProW400TextView txt
   ) {
      // Zero observable local fields are registered with ViewDataBinding.
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.imgBg = imgBg;
      this.imgLeft = imgLeft;
      this.notes = notes;
      this.num = num;
      this.reserveAFreeTime = reserveAFreeTime;
      this.txt = txt;
   }

   /**
    * When attachToRoot is true the inflated view is added to root; when it is false, root only
    * supplies layout parameters. The result is cast to ConstraintTextBinding at this call, so a
    * layout whose generated binding is of another type fails with ClassCastException.
    */
   public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.item_single_pod_device, root, attachToRoot);
   }
}
