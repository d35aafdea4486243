/*
 * Callback that receives a touch on an item at x, y and returns a boolean.
 */
package app.media.tasks;

public interface ItemTouchListener {

    boolean onItemTouch(MediaItem item, int x, int y);
}
