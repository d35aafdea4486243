/*
 * Keeps one shared connect_fail event, built at class load with a single-entry map whose key and
 * value repeat that id.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class ConnectFailEvent extends ReceiverRegistration {
  public static final ConnectFailEvent instance = new ConnectFailEvent("connect_fail", MapUtils.mapOf("connect_fail", "connect_fail"));

  public ConnectFailEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
