/*
 * Holds fixed references to five views of one screen: a bottom navigation bar, a ViewPager2, a
 * header ConstraintLayout, an ad row and an image. A concrete subclass such as MainScreenBinding
 * passes them in through the constructor. Every field is final, so each reference is set once when
 * the binding is built and never changes afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayoutCompat bottomAdLayout;
   @NonNull
   public final BottomNavigationView bottomNav;
   @NonNull
   public final AppCompatImageView freeATime;
   @NonNull
   public final ConstraintLayout headerLayout;
   @NonNull
   public final ViewPager2 viewPager;

   public BottomNavBinding(
      Object _bindingComponent,
      View _root,
      LinearLayoutCompat bottomAdLayout,
      BottomNavigationView bottomNav,
      AppCompatImageView freeATime,
      ConstraintLayout headerLayout,
      ViewPager2 viewPager
   ) {
      // The zero tells ViewDataBinding that no observable local fields are tracked, so no change
      // listeners are registered for these views.
      super(_bindingComponent, _root, 0);
      this.bottomAdLayout = bottomAdLayout;
      this.bottomNav = bottomNav;
      this.freeATime = freeATime;
      this.headerLayout = headerLayout;
      this.viewPager = viewPager;
   }
}
