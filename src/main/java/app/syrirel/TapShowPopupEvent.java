/*
 * One static event with id, map key and value all set to tap_show_popup_case, which ends in case
 * unlike the class name.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapShowPopupEvent extends ReceiverRegistration {
  public static final TapShowPopupEvent instance = new TapShowPopupEvent("tap_show_popup_case", MapUtils.mapOf("tap_show_popup_case", "tap_show_popup_case"));

  public TapShowPopupEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
