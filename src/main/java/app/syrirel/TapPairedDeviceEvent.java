/*
 * Declares the tap_paired_device event once, with a one-entry map whose key and value copy the
 * event id exactly.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapPairedDeviceEvent extends ReceiverRegistration {
  public static final TapPairedDeviceEvent instance = new TapPairedDeviceEvent("tap_paired_device", MapUtils.mapOf("tap_paired_device", "tap_paired_device"));

  public TapPairedDeviceEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
