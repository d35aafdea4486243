/*
 * Holds the animation view, tab bar and pager of a tabbed layout as final fields. A subclass
 * constructor sets them once and passes the root to ViewDataBinding with no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.StyleTabBar;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedTabsBinding extends ViewDataBinding {

	public final LottieAnimationView animationView;

	public final ViewPager2 pager;

	public final StyleTabBar tabBar;

	public AnimatedTabsBinding(Object _bindingComponent, View _root, LottieAnimationView animationView,
			StyleTabBar tabBar, ViewPager2 pager) {
		super(_bindingComponent, _root, 0);
		this.animationView = animationView;
		this.tabBar = tabBar;
		this.pager = pager;
	}
}
