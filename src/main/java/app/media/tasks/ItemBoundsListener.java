/*
 * Callback that receives an item together with its left, top, right and bottom edges.
 */
package app.media.tasks;

public interface ItemBoundsListener {

    void onItemBounds(MediaItem item, int left, int top, int right, int bottom);
}
