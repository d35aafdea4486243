/*
 * Client platforms with fixed numbers 0 to 3, returned by getNumber; MessageEvent always uses
 * ANDROID.
 */
package app.messaging;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;
    
    PlatformType(final int i) {
        number = i;
    }
    @Override
    public final int getNumber() {
        return number;
    }
}
