/*
 * Supplies one static tap_allow_all_home event; the constructor adds nothing and forwards the id
 * and one-entry map to the superclass.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapAllowAllHomeEvent extends ReceiverRegistration {
  public static final TapAllowAllHomeEvent instance = new TapAllowAllHomeEvent("tap_allow_all_home", MapUtils.mapOf("tap_allow_all_home", "tap_allow_all_home"));

  public TapAllowAllHomeEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
