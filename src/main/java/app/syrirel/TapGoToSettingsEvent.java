/*
 * Offers a single tap_go_to_settings event built at class load; id, map key and map value are the
 * same string.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapGoToSettingsEvent extends ReceiverRegistration {
  public static final TapGoToSettingsEvent instance = new TapGoToSettingsEvent("tap_go_to_settings", MapUtils.mapOf("tap_go_to_settings", "tap_go_to_settings"));

  public TapGoToSettingsEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
