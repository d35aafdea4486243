/*
 * Keeps a static tap_new_device event; the constructor adds no logic beyond handing its arguments
 * to the superclass.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapNewDeviceEvent extends ReceiverRegistration {
  public static final TapNewDeviceEvent instance = new TapNewDeviceEvent("tap_new_device", MapUtils.mapOf("tap_new_device", "tap_new_device"));

  public TapNewDeviceEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
