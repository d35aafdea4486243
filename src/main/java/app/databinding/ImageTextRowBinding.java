/*
 * Holds final references to six views of a list row: three icons, a LinearLayoutCompat item and
 * two text views. They are passed in by whichever concrete binding is created for the layout. This
 * class declares no variables and no observable fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView arrowIcon;
   @NonNull
   public final AppCompatImageView foldIcon;
   @NonNull
   public final AppCompatImageView foldIconNew;
   @NonNull
   public final LinearLayoutCompat item;
   @NonNull
   public final SFProW600TextView num;
   @NonNull
   public final SFProW400TextView txtSyrirel;

   public ImageTextRowBinding(
      Object _bindingComponent,
      View _root,
      AppCompatImageView arrowIcon,
      AppCompatImageView foldIcon,
      AppCompatImageView foldIconNew,
      LinearLayoutCompat item,
      SFProW600TextView num,
      SFProW400TextView txtSyrirel
   ) {
      // Zero observable local fields are registered, so no view here is watched for data changes.
      super(_bindingComponent, _root, 0);
      this.arrowIcon = arrowIcon;
      this.foldIcon = foldIcon;
      this.foldIconNew = foldIconNew;
      this.item = item;
      this.num = num;
      this.txtSyrirel = txtSyrirel;
   }
}
