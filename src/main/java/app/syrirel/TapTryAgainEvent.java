/*
 * Shared tap_try_again event, built once at class load and forwarding its id plus one-entry map to
 * the superclass.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapTryAgainEvent extends ReceiverRegistration {
  public static final TapTryAgainEvent instance = new TapTryAgainEvent("tap_try_again", MapUtils.mapOf("tap_try_again", "tap_try_again"));

  public TapTryAgainEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
