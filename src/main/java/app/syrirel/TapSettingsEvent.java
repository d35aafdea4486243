/*
 * Holds the tap_settings event as a static instance whose one-entry map pairs the id with itself.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapSettingsEvent extends ReceiverRegistration {
  public static final TapSettingsEvent instance = new TapSettingsEvent("tap_settings", MapUtils.mapOf("tap_settings", "tap_settings"));

  public TapSettingsEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
