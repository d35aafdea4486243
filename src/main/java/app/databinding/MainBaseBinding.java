/*
 * Holds final references to the views of one layout: seventeen plain image views, two shapeable
 * image views, two constraint layouts, a row, eight text views and a lock view. The constructor
 * only copies its arguments into fields. Concrete bindings such as MainBinding supply the
 * ViewDataBinding hooks, and ContentBaseBinding exposes an instance of this type as its
 * contentBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    /**
     * ShapeableImageView comes from the Material library and draws its image clipped to a
     * configurable shape, unlike the AppCompatImageView fields around it.
     */
    public final ShapeableImageView shapeImage1;
    public final ShapeableImageView shapeImage2;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    public final AppCompatImageView image6;
    public final AppCompatImageView image7;
    public final AppCompatImageView image8;
    public final AppCompatImageView image9;
    public final AppCompatImageView image10;
    public final AppCompatImageView image11;
    public final AppCompatImageView image12;
    public final AppCompatImageView image13;
    public final AppCompatImageView image14;
    public final AppCompatImageView image15;
    public final AppCompatImageView image16;
    public final AppCompatImageView image17;
    /**
     * A second ConstraintLayout inside the layout, distinct from rootLayout; the two are passed in
     * as separate arguments.
     */
    public final ConstraintLayout innerLayout;
    public final LinearLayoutCompat listRow;
    public final SFProW700TextView headerText1;
    public final SFProW700TextView headerText2;
    public final SFProW700TextView headerText3;
    public final SFProW600TextView labelText;
    public final SFProW400TextView detailText;
    public final SFProW600TextView captionText;
    public final SFProW700TextView footerText1;
    public final SFProW700TextView footerText2;
    /** The lock on the find-my row, shown to a free user. */
    public final View ivLock;
    /**
     * Taken as the first view argument of the constructor, right after root. Nothing here requires
     * it to be the same object as the root View handed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive in a fixed order, with rootLayout first and ivLock last, and each is stored
     * without checks in the field of the same name. Most parameters share a type, so swapping two
     * image views at a call site still compiles but binds the wrong view.
     */
    public MainBaseBinding(Object bindingComponent, View root,
                           ConstraintLayout rootLayout, AppCompatImageView image1,
                           AppCompatImageView image2, AppCompatImageView image3,
                           ShapeableImageView shapeImage1, ShapeableImageView shapeImage2,
                           AppCompatImageView image4, AppCompatImageView image5,
                           AppCompatImageView image6, AppCompatImageView image7,
                           AppCompatImageView image8, AppCompatImageView image9,
                           AppCompatImageView image10, AppCompatImageView image11,
                           AppCompatImageView image12, AppCompatImageView image13,
                           AppCompatImageView image14, AppCompatImageView image15,
                           AppCompatImageView image16, AppCompatImageView image17,
                           ConstraintLayout innerLayout,
                           LinearLayoutCompat listRow, SFProW700TextView headerText1,
                           SFProW700TextView headerText2, SFProW700TextView headerText3,
                           SFProW600TextView labelText, SFProW400TextView detailText,
                           SFProW600TextView captionText, SFProW700TextView footerText1,
                           SFProW700TextView footerText2, View ivLock) {
        // Zero observable local fields; nothing in this class is watched for changes.
        super(bindingComponent, root, 0);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.shapeImage1 = shapeImage1;
        this.shapeImage2 = shapeImage2;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.image13 = image13;
        this.image14 = image14;
        this.image15 = image15;
        this.image16 = image16;
        this.image17 = image17;
        this.innerLayout = innerLayout;
        this.listRow = listRow;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.headerText3 = headerText3;
        this.labelText = labelText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.ivLock = ivLock;
        this.rootLayout = rootLayout;
    }

}
