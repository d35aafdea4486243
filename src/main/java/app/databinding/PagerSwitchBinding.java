/*
 * Holds final references to a layout with a dots indicator, a pager, a recycler view, three
 * switches, a title, a frame container and three rows. A subclass passes the views to the
 * constructor. The constructor gives ViewDataBinding the root and binding component with zero
 * observable local fields and assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class PagerSwitchBinding extends ViewDataBinding {

	public final FrameLayout container;

	public final LinearLayoutCompat contentRow;

	public final LinearLayoutCompat footerRow;

	public final LinearLayoutCompat headerRow;

	public final DotsIndicator pageIndicator;

	public final ViewPager2 pager;

	public final RecyclerView recyclerView;

	public final Switch firstSwitch;

	public final Switch secondSwitch;

	public final Switch thirdSwitch;

	public final SFProW600TextView titleText;

	/**
	 * The three Switch arguments share one type, so only their order here decides which becomes
	 * firstSwitch, secondSwitch or thirdSwitch.
	 */
	public PagerSwitchBinding(Object _bindingComponent, View _root, DotsIndicator pageIndicator,
			LinearLayoutCompat headerRow, LinearLayoutCompat contentRow, LinearLayoutCompat footerRow,
			FrameLayout container, RecyclerView recyclerView, Switch firstSwitch, Switch secondSwitch,
			Switch thirdSwitch, SFProW600TextView titleText, ViewPager2 pager) {
		// Zero means no observable fields are tracked for this binding.
		super(_bindingComponent, _root, 0);
		this.pageIndicator = pageIndicator;
		this.headerRow = headerRow;
		this.contentRow = contentRow;
		this.footerRow = footerRow;
		this.container = container;
		this.recyclerView = recyclerView;
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
		this.thirdSwitch = thirdSwitch;
		this.titleText = titleText;
		this.pager = pager;
	}
}
