/*
 * Provides a single preset instance whose event id, map key and map value are all connect_success,
 * passed straight to the superclass.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class ConnectSuccessEvent extends ReceiverRegistration {
  public static final ConnectSuccessEvent instance = new ConnectSuccessEvent("connect_success", MapUtils.mapOf("connect_success", "connect_success"));

  public ConnectSuccessEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
