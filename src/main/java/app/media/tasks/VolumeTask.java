/*
 * Small player task whose kind selects the action. Kind 0 applies the mute flag to the controller
 * and the underlying MediaPlayer's volume, kind 1 copies the same flag into the player's looping
 * field, and any other kind only clears the flag.
 */
package app.media.tasks;

import android.media.MediaPlayer;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class VolumeTask implements Runnable {
    public final int kind;

    public final Object target;
    public boolean mute;

   /**
    * The third argument becomes kind, so 0 mutes or unmutes and 1 sets looping. mute is the value
    * used in both cases.
    */
   public VolumeTask(PlayerController player, boolean mute, int videoScalingMode) {
      this.kind = videoScalingMode;
      this.target = player;
      this.mute = mute;
   }

   /**
    * Kind 2 goes to the default branch of run.
    */
   public VolumeTask(AspectRatioFrameLayout videoSurfaceView) {
      this.kind = 2;
      this.target = videoSurfaceView;
   }

   @Override
   public final void run() {
      Object target = this.target;
      switch (kind) {
         case 0 -> {
            boolean muted = this.mute;
            PlayerController controller = (PlayerController)target;
            // Skips a released controller or one without a player. Any error while applying the
            // change is ignored.
            if (!controller.isReleased() && PlayerController.getPlayer(controller) != null) {
               try {
                  // The controller's muted flag is recorded before the volume change, so it is set
                  // even if the MediaPlayer is null.
                  PlayerController.setMuted(controller, muted);
                  MediaPlayer player = ((AndroidMediaPlayer)PlayerController.getPlayer(controller)).mediaPlayer;
                  if (player != null) {
                     // Sets both channels to 0 when muted and back to full volume, 1, when
                     // unmuted.
                     if (muted) {
                        player.setVolume(0.0F, 0.0F);
                     } else {
                        player.setVolume(1.0F, 1.0F);
                     }
                  }
               } catch (Throwable ignored) {
               }
            }
         }
         // Uses the mute field as the looping value, with no check for a released controller.
         case 1 -> {
            PlayerController controller = (PlayerController)target;
            if (PlayerController.getPlayer(controller) != null) {
               ((AndroidMediaPlayer)PlayerController.getPlayer(controller)).looping = this.mute;
            }
         }
         // Reached by kind 2 and any other unlisted kind. It clears mute and reads the layout
         // field, with getClass() throwing if target is null.
         default -> {
            this.mute = false;
            androidx.media3.ui.AspectRatioFrameLayout layout = (AspectRatioFrameLayout)target;
            int value = AspectRatioFrameLayout.d;
            layout.getClass();
         }
      }

   }
}
