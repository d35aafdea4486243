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
 * Like PodCardBinding, its flags start at 0 and it has no inflating constructor, so it reports
 * clean until invalidateAll is called.
 */
public final class PodCompactBinding extends PodCompactBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    // This map is built but never read by the shown constructor, which receives its views
    // directly.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362172, 1);
    VIEW_IDS.put(2131362912, 2);
    VIEW_IDS.put(2131362299, 3);
    VIEW_IDS.put(2131362218, 4);
    VIEW_IDS.put(2131362927, 5);
    VIEW_IDS.put(2131362257, 6);
    VIEW_IDS.put(2131362204, 7);
    VIEW_IDS.put(2131362329, 8);
    VIEW_IDS.put(2131362256, 9);
    VIEW_IDS.put(2131362205, 10);
    VIEW_IDS.put(2131362911, 11);
  }

  public PodCompactBinding(final Object bindingComponent, final View root, final ShapeableImageView icon, final AppCompatImageView leftImage, final AppCompatImageView rightImage, final AppCompatImageView centerImage, final LinearLayoutCompat container, final LottieAnimationView animation, final SFProW700TextView titleText, final SFProW600TextView subtitleText, final SFProW700TextView captionText) {
    // The arguments must stay in the base constructor's parameter order.
    super(bindingComponent, root, icon, leftImage, rightImage, centerImage, container, animation, titleText, subtitleText, captionText);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that invalidateAll and executeBindings take.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set before requestRebind so the pass it schedules has work.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
