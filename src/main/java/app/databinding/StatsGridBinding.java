/*
 * Holds six caption text views as final fields. The constructor assigns them once, after passing
 * the root and binding component to ViewDataBinding with zero observable local fields.
 */
package app.databinding;

import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {

	public final SFProW400TextView fifthCaption;

	public final SFProW400TextView firstCaption;

	public final SFProW400TextView fourthCaption;

	public final SFProW400TextView secondCaption;

	public final SFProW400TextView sixthCaption;

	public final SFProW400TextView thirdCaption;

	/**
	 * All six parameters share one type, so a subclass's argument order alone decides which view
	 * becomes which caption, starting with fifthCaption.
	 */
	public StatsGridBinding(Object _bindingComponent, View _root, SFProW400TextView fifthCaption,
			SFProW400TextView firstCaption, SFProW400TextView fourthCaption, SFProW400TextView secondCaption,
			SFProW400TextView sixthCaption, SFProW400TextView thirdCaption) {
		super(_bindingComponent, _root, 0);
		this.fifthCaption = fifthCaption;
		this.firstCaption = firstCaption;
		this.fourthCaption = fourthCaption;
		this.secondCaption = secondCaption;
		this.sixthCaption = sixthCaption;
		this.thirdCaption = thirdCaption;
	}
}
