/*
 * Holds final references to three LinearLayoutCompat buttons, three AppCompatRadioButtons and one
 * SFProW600TextView. The constructor sets each reference once and does no other work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class RadioSettingsBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayoutCompat btnSize1;
   @NonNull
   public final LinearLayoutCompat btnSize2;
   @NonNull
   public final LinearLayoutCompat btnSize3;
   @NonNull
   public final AppCompatRadioButton itemRadio1;
   @NonNull
   public final AppCompatRadioButton itemRadio2;
   @NonNull
   public final AppCompatRadioButton itemRadio3;
   @NonNull
   public final SFProW600TextView num;

   public RadioSettingsBinding(
      Object _bindingComponent,
      View _root,
      LinearLayoutCompat btnSize1,
      LinearLayoutCompat btnSize2,
      LinearLayoutCompat btnSize3,
      AppCompatRadioButton itemRadio1,
      AppCompatRadioButton itemRadio2,
      AppCompatRadioButton itemRadio3,
      SFProW600TextView num
   ) {
      // The zero means ViewDataBinding tracks no observable local fields for these views.
      super(_bindingComponent, _root, 0);
      this.btnSize1 = btnSize1;
      this.btnSize2 = btnSize2;
      this.btnSize3 = btnSize3;
      this.itemRadio1 = itemRadio1;
      this.itemRadio2 = itemRadio2;
      this.itemRadio3 = itemRadio3;
      this.num = num;
   }
}
