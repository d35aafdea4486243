/*
 * Creates one shared tap_how_to_connect event, passing that id and a map holding it as key and
 * value upward.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapHowToConnectEvent extends ReceiverRegistration {
  public static final TapHowToConnectEvent instance = new TapHowToConnectEvent("tap_how_to_connect", MapUtils.mapOf("tap_how_to_connect", "tap_how_to_connect"));

  public TapHowToConnectEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
