/*
 * Message kinds with fixed numbers from 0 to 3, returned by getNumber, where 0 is the unknown
 * kind.
 */
package app.messaging;

import proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int number;
    
    MessageType(final int i) {
        number = i;
    }
    @Override
    public final int getNumber() {
        return number;
    }
}
