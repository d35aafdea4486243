/*
 * Event kinds, each carrying a fixed number returned by getNumber, with 0 for an unknown event.
 */
package app.messaging;

import proto.NumberedEnum;

public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int number;
    
    EventType(final int i) {
        number = i;
    }
    @Override
    public final int getNumber() {
        return number;
    }
}
