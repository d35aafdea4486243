/*
 * Player listener that, once playback reports it is ready, hides a primary view and either reveals
 * a secondary view or removes the primary from layout, chosen by a flag fixed at construction.
 */
package app.syrirel;

import android.view.View;

import androidx.media3.common.Player;

/**
 * Changes view visibility only when state 3 (ready) arrives; every other state is ignored.
 */
public final class PageVisibilityListener implements Player.Listener {
  public final boolean showSecondary;
  public final View primaryView;
  public final View secondaryView;

  public PageVisibilityListener(boolean showSecondary, View primaryView, View secondaryView) {
    this.showSecondary = showSecondary;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  @Override
  public final void onPlaybackStateChanged(int state) {
    if (state == 3) {
      if (this.showSecondary) {
        // INVISIBLE keeps the primary view's layout space, while the other branch uses GONE and
        // frees it; a null secondary view is skipped.
        this.primaryView.setVisibility(View.INVISIBLE);
        if (this.secondaryView != null) {
          this.secondaryView.setVisibility(View.VISIBLE);
        }
      } else {
        // Each later ready event repeats the same call, which leaves the view unchanged.
        this.primaryView.setVisibility(View.GONE);
      }
    }
  }
}
