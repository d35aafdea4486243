package app.syrirel;

import java.util.Map;

import app.analytics2.ReceiverRegistration;
import util.MapUtils;

/**
 * Analytics event singleton; the id, map key and value are all "tap_find_my_syrirel".
 */
public final class TapFindMySyrirelEvent extends ReceiverRegistration {
  public static final TapFindMySyrirelEvent instance = new TapFindMySyrirelEvent("tap_find_my_syrirel", MapUtils.mapOf("tap_find_my_syrirel", "tap_find_my_syrirel"));

  public TapFindMySyrirelEvent(String eventId, Map uniqueMake) {
    super(eventId, uniqueMake);
  }
}
