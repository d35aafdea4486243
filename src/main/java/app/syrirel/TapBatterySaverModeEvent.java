/*
 * Builds the tap_battery_saver_mode event once at class load, reusing that string as id and as the
 * sole map entry's key and value.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapBatterySaverModeEvent extends ReceiverRegistration {
  public static final TapBatterySaverModeEvent instance = new TapBatterySaverModeEvent("tap_battery_saver_mode", MapUtils.mapOf("tap_battery_saver_mode", "tap_battery_saver_mode"));

  public TapBatterySaverModeEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
