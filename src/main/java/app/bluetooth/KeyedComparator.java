/*
 * Adds a tie-breaker on AirpodsDevice fields to another comparator. The base comparator always
 * decides first, and type 0 selects score while any other type value selects signal strength.
 */
package app.bluetooth;

import java.util.Comparator;

import device.AirpodsDevice;
import util.ValueComparison;

public final class KeyedComparator implements Comparator {

    public final Comparator comparator;
    public final int type;

    public KeyedComparator(
            Comparator comparator,
            int type
    ) {
        this.type = type;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        // Ties are broken, higher first, by score (type 0) or by signal strength in steps of ten.
        switch (type) {
            case 0: {
                int result = comparator.compare(obj, obj2);
                return (result == 0) ? ValueComparison.compare(Float.valueOf(((AirpodsDevice) obj2).getScore()),
                        Float.valueOf(((AirpodsDevice) obj).getScore())) : result;
            }

            default: {
                int result = comparator.compare(obj, obj2);
                // Integer division truncates toward zero, so -55 and -59 both give -5 and tie
                // while -61 gives -6, and every value from -9 to 9 lands in band 0.
                return (result == 0) ? ValueComparison.compare(
                        Integer.valueOf(((AirpodsDevice) obj2).getSignalStrength() / 10),
                        Integer.valueOf(((AirpodsDevice) obj).getSignalStrength() / 10)
                ) : result;
            }
        }
    }
}
