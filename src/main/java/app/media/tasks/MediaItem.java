/*
 * Empty marker type that the listener callbacks in this package use for their item arguments.
 */
package app.media.tasks;

public interface MediaItem {
}
