/*
 * Holds final references to one image, three LinearLayoutCompat containers and three
 * AppCompatRadioButtons. RadioOptionsBinding fills them by casting slots of the view array it
 * collects from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final LinearLayoutCompat layout1;
   @NonNull
   public final LinearLayoutCompat layout2;
   @NonNull
   public final LinearLayoutCompat layout3;
   @NonNull
   public final AppCompatRadioButton radio1;
   @NonNull
   public final AppCompatRadioButton radio2;
   @NonNull
   public final AppCompatRadioButton radio3;

   public RadioGroupBinding(
      Object _bindingComponent,
      View _root,
      AppCompatImageView imageView,
      LinearLayoutCompat layout1,
      LinearLayoutCompat layout2,
      LinearLayoutCompat layout3,
      AppCompatRadioButton radio1,
      AppCompatRadioButton radio2,
      AppCompatRadioButton radio3
   ) {
      // Zero observable local fields are registered with ViewDataBinding.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.radio1 = radio1;
      this.radio2 = radio2;
      this.radio3 = radio3;
   }
}
