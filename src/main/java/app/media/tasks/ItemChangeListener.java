/*
 * Callback that is told which media item has changed.
 */
package app.media.tasks;

public interface ItemChangeListener {

    void onItemChanged(MediaItem item);
}
