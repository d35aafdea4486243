/*
 * Holds final references to the views of one screen layout, including two nested bindings,
 * contentBinding and toolbarBinding, through which the views of included sub-layouts are reached.
 * The abstract class only stores what its constructor receives, and a concrete subclass supplies
 * the ViewDataBinding hooks such as executeBindings and setVariable.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Nested binding for an included layout; the views reachable through it are the fields
     * declared in MainBaseBinding.
     */
    public final MainBaseBinding contentBinding;
    public final LinearLayoutCompat rowA;
    public final LinearLayoutCompat rowB;
    public final LinearLayoutCompat rowC;
    public final PodDetailBaseBinding toolbarBinding;
    public final LottieAnimationView animationView;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final SFProW600TextView titleText;
    public final SFProW700TextView subtitleText;
    public final SFProW400TextView bodyText;
    public final SFProW700TextView footerText;
    /** The hint shown while no main device is chosen. */
    public final View lnNoMainPod;

    /**
     * Each argument goes into the final field of the same name with no checks, so a null argument
     * leaves a null field. Callers must follow this parameter order, which differs from the order
     * in which the fields are declared.
     */
    public ContentBaseBinding(Object bindingComponent,
                              View root,
                              ConstraintLayout rootLayout,
                              MainBaseBinding contentBinding,
                              LinearLayoutCompat rowA,
                              LinearLayoutCompat rowB,
                              LinearLayoutCompat rowC,
                              PodDetailBaseBinding toolbarBinding,
                              LottieAnimationView animationView,
                              RecyclerView listView,
                              RecyclerView gridView,
                              SFProW600TextView titleText,
                              SFProW700TextView subtitleText,
                              SFProW400TextView bodyText,
                              SFProW700TextView footerText,
                              View lnNoMainPod) {
        // Passes 2 as the count of observable local fields, where MainBaseBinding,
        // GuideBaseBinding and the other base classes pass 0, so the superclass sets aside two
        // slots for watched objects.
        super(bindingComponent, root, 2);
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.toolbarBinding = toolbarBinding;
        this.animationView = animationView;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.lnNoMainPod = lnNoMainPod;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;

    }

}
