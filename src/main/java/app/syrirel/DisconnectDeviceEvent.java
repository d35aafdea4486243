/*
 * Declares the disconnect_device event once as a static instance; its id doubles as both key and
 * value of the one-entry map.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class DisconnectDeviceEvent extends ReceiverRegistration {
  public static final DisconnectDeviceEvent instance = new DisconnectDeviceEvent("disconnect_device", MapUtils.mapOf("disconnect_device", "disconnect_device"));

  public DisconnectDeviceEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
