/*
 * Periodic progress tick for a PlayerController. Each run, unless paused, reads the media player's
 * current position and stores it without letting it fall below lastPosition. It then asks the
 * controller to notify progress, and queues message 100 on the controller's handler with no delay,
 * so the next tick is driven by whatever handles that message.
 */
package app.media.tasks;

import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk;

public final class PositionUpdater implements Runnable {
    public final PlayerController owner;
    /**
     * Floor for the stored position. If lastPosition is 5000 and the player reports 4800, 5000 is
     * stored.
     */
    public long lastPosition;
    /**
     * When true, the stored position is left unchanged, but progress is still notified and the
     * next tick is still queued.
     */
    public boolean paused;

    public PositionUpdater(lk service) {
        this.owner = service;
    }

    @Override
    public final void run() {
        PlayerController service = this.owner;
        if (PlayerController.getPlayer(service) != null) {
            try {
                if (!this.paused) {
                    AndroidMediaPlayer player = (AndroidMediaPlayer)PlayerController.getPlayer(service);
                    long position = 0L;
                    // If the player throws while being read, position stays 0, and the max below
                    // then keeps lastPosition.
                    try {
                        position = player.mediaPlayer.getCurrentPosition();
                    } catch (Throwable e) {
                    }
                    PlayerController.setPosition(service, Math.max(this.lastPosition, position));
                }

                // Runs even while paused, so listeners keep receiving the last stored position.
                PlayerController.notifyProgress(service);
            }
            catch (Throwable e){
                // Failures in reading or notifying are swallowed, so the tick below is still
                // queued.
                e.toString();
            }
        }
        // The tick is re-queued even when there is no player, as long as a handler exists.
        if (PlayerController.getHandler(service) != null) {
            PlayerController.getHandler(service).sendEmptyMessageDelayed(100, 0L);
        }

      }
}
