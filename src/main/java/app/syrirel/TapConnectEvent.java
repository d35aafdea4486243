/*
 * Single static tap_connect event, with the same string serving as id, map key and map value.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapConnectEvent extends ReceiverRegistration {
  public static final TapConnectEvent instance = new TapConnectEvent("tap_connect", MapUtils.mapOf("tap_connect", "tap_connect"));

  public TapConnectEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
