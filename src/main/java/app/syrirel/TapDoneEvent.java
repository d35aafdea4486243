/*
 * Static tap_done event whose id is repeated as the key and value of its one-entry map.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapDoneEvent extends ReceiverRegistration {
  public static final TapDoneEvent instance = new TapDoneEvent("tap_done", MapUtils.mapOf("tap_done", "tap_done"));

  public TapDoneEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
