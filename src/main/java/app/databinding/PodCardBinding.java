package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

/**
 * Unlike the other concrete bindings, dirtyFlags starts at 0 and no inflating constructor calls invalidateAll,
 * so it reports clean until invalidateAll is called.
 */
public final class PodCardBinding extends PodCardBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    // Ids map to slots 1 to 17, but the constructor takes the views directly and never reads this
    // map.
    VIEW_IDS.put(2131362172, 1);
    VIEW_IDS.put(2131362912, 2);
    VIEW_IDS.put(2131362299, 3);
    VIEW_IDS.put(2131362218, 4);
    VIEW_IDS.put(2131362927, 5);
    VIEW_IDS.put(2131362258, 6);
    VIEW_IDS.put(2131362195, 7);
    VIEW_IDS.put(2131362182, 8);
    VIEW_IDS.put(2131362216, 9);
    VIEW_IDS.put(2131362325, 10);
    VIEW_IDS.put(2131362256, 11);
    VIEW_IDS.put(2131362178, 12);
    VIEW_IDS.put(2131362860, 13);
    VIEW_IDS.put(2131362176, 14);
    VIEW_IDS.put(2131362869, 15);
    VIEW_IDS.put(2131362180, 16);
    VIEW_IDS.put(2131362862, 17);
  }

  public PodCardBinding(final Object bindingComponent, final View root, final ShapeableImageView icon, final AppCompatImageView leftImage, final AppCompatImageView rightImage, final AppCompatImageView topImage, final AppCompatImageView bottomImage, final AppCompatImageView pod1Image, final AppCompatImageView pod2Image, final AppCompatImageView pod3Image, final LinearLayoutCompat container, final LottieAnimationView animation, final SFProW700TextView titleText, final SFProW700TextView subtitleText, final SFProW700TextView detailText, final SFProW600TextView valueText, final SFProW700TextView captionText) {
    // Every view is passed straight through to the base class, so the argument order must match
    // its parameter order exactly.
    super(bindingComponent, root, icon, leftImage, rightImage, topImage, bottomImage, pod1Image, pod2Image, pod3Image, container, animation, titleText, subtitleText, detailText, valueText, captionText);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the object lock, the same lock invalidateAll and executeBindings use, so a read never sees a
      // half-written value.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting the flag comes before requestRebind so the scheduled pass finds work to do.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing all bits here means the next hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
