/*
 * Static tap_run event instance, created when the class loads, with id, key and value all equal.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapRunEvent extends ReceiverRegistration {
  public static final TapRunEvent instance = new TapRunEvent("tap_run", MapUtils.mapOf("tap_run", "tap_run"));

  public TapRunEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
