/*
 * Callback that receives a single MediaItem argument, named event.
 */
package app.media.tasks;

public interface PlaybackEventListener {

    void onPlaybackEvent(MediaItem event);
}
