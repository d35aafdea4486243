/*
 * Holds one shared event; the id, map key and value are all tap_allow_all_ob, spelled with ob
 * rather than oob.
 */
package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

public final class TapAllowAllOobEvent extends ReceiverRegistration {
  public static final TapAllowAllOobEvent instance = new TapAllowAllOobEvent("tap_allow_all_ob", MapUtils.mapOf("tap_allow_all_ob", "tap_allow_all_ob"));

  public TapAllowAllOobEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
