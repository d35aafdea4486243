/*
 * Callback that receives an item together with an integer position.
 */
package app.media.tasks;

public interface ItemIndexListener {

    void onItemIndexed(MediaItem item, int position);
}
