/*
 * Callback that is asked whether an item at x, y is selectable, answering with a boolean.
 */
package app.media.tasks;

public interface ItemSelectListener {

    boolean onItemSelectable(MediaItem item, int x, int y);
}
