/*
 * Orders devices with a base comparator and, on a tie, by how long ago each was last seen,
 * measured against one instant fixed at construction so every comparison uses the same reference
 * time. Both arguments must be AirpodsDevice, or the cast throws.
 */
package app.bluetooth;

import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;

import device.AirpodsDevice;
import sorting.BaseComparator;
import util.ValueComparison;

public final class DeviceRecencyComparator implements Comparator {
    public final Comparator comparator;

    public final Instant now;

    public DeviceRecencyComparator(
            BaseComparator comparator,
            Instant time
    ) {
        this.comparator = comparator;
        now = time;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result = comparator.compare(o1, o2);
        // Ties are broken by age in three-second steps; under five seconds counts as zero.
        if (result == 0) {
            Duration duration = Duration.between(
                    ((AirpodsDevice) o1).getLastSeen(),
                    now
            );
            long seconds = duration.getSeconds();
            // Example: 4 s ago gives 0, 5 s gives 1, and 7 s and 8 s both give 2, so those last
            // two still compare equal.
            Long value1 = seconds < 5L ? 0L : seconds / 3L;
            Duration duration2 = Duration.between(
                    ((AirpodsDevice) o2).getLastSeen(),
                    now
            );
            long v2 = duration2.getSeconds() < 5L ? 0L : duration2.getSeconds() / 3L;
            result = ValueComparison.compare(value1, Long.valueOf(v2));
        }
        return result;
    }
}
