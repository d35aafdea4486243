/*
 * Provides one shared tap_set_up_later event; the same string is given as id and as the only map
 * entry.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapSetUpLaterEvent extends ReceiverRegistration {
  public static final TapSetUpLaterEvent instance = new TapSetUpLaterEvent("tap_set_up_later", MapUtils.mapOf("tap_set_up_later", "tap_set_up_later"));

  public TapSetUpLaterEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
