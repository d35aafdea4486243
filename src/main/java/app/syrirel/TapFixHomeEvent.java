/*
 * Defines tap_fix_home once as a static event, using that string for the id and the lone map
 * entry.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapFixHomeEvent extends ReceiverRegistration {
  public static final TapFixHomeEvent instance = new TapFixHomeEvent("tap_fix_home", MapUtils.mapOf("tap_fix_home", "tap_fix_home"));

  public TapFixHomeEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
