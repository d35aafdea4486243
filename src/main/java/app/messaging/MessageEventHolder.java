/*
 * Wraps a single MessageEvent in a final field that is set once at construction.
 */
package app.messaging;

public final class MessageEventHolder {
    public final MessageEvent event;
    
    public MessageEventHolder(MessageEvent event) {
        this.event = event;
    }
}
