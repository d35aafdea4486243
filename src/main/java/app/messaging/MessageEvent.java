/*
 * An immutable record of one received message, filled in by a single constructor call. Every field
 * is final and set once. The constructor takes eleven values and fixes the remaining two itself,
 * so code holding an event never sees it change.
 */
package app.messaging;

public final class MessageEvent {

    public final long timestamp;
    public final String messageId;
    public final String senderId;
    public final MessageType messageType;
    public final PlatformType platform;
    public final String title;
    public final String body;
    public final int ttl;
    public final int priority;
    public final String topic;
    public final EventType eventType;
    public final String analyticsLabel;
    public final String packageName;
    
    // Platform is always Android and the event is always a delivery.
    public MessageEvent(
        final long timestamp,
        final String messageId,
        final String sender,
        final MessageType messageType,
        final String title,
        final String body,
        final int ttl,
        final int priority,
        final String topic,
        final String analyticsLabel,
        final String packageName
    ) {
        // Nothing is validated: null strings and any ttl or priority value are stored exactly as
        // given.
        this.timestamp = timestamp;
        this.messageId = messageId;
        // The constructor parameter named sender is stored in senderId.
        this.senderId = sender;
        this.messageType = messageType;
        this.platform = PlatformType.ANDROID;
        this.title = title;
        this.body = body;
        this.ttl = ttl;
        this.priority = priority;
        this.topic = topic;
        this.eventType = EventType.MESSAGE_DELIVERED;
        this.analyticsLabel = analyticsLabel;
        this.packageName = packageName;
    }
}
