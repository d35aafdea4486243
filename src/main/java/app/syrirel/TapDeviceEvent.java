/*
 * Shared tap_device event instance; its constructor only forwards the id and single-entry map to
 * the superclass.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapDeviceEvent extends ReceiverRegistration {
  public static final TapDeviceEvent instance = new TapDeviceEvent("tap_device", MapUtils.mapOf("tap_device", "tap_device"));

  public TapDeviceEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
