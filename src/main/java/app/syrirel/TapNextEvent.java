/*
 * Single shared tap_next event built at class load; the id also fills both sides of its one-entry
 * map.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapNextEvent extends ReceiverRegistration {
  public static final TapNextEvent instance = new TapNextEvent("tap_next", MapUtils.mapOf("tap_next", "tap_next"));

  public TapNextEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
