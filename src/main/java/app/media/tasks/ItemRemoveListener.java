/*
 * Callback that is told which media item was removed.
 */
package app.media.tasks;

public interface ItemRemoveListener {

    void onItemRemoved(MediaItem item);
}
