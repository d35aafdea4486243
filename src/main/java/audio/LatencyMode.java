package audio;

/** How the phone scans for the earbuds: saving power, balanced, or with the least delay. */
public enum LatencyMode {
    /**
     * Declaration order fixes ordinal(): LOW_POWER is 0 and LOW_LATENCY is 2.
     */
    LOW_POWER,
    BALANCED,
    LOW_LATENCY
}
