/*
 * Builds three fixed lists at class load: a device picker list mixing group-header strings with
 * device entries, and two theme lists, one light and one dark. Nothing is computed; the values are
 * literal, so callers read them as they stand. The lists come from Arrays.asList, so their size
 * cannot change: add or remove throws UnsupportedOperationException, though set still replaces an
 * element.
 */
package app.syrirel;

import com.misalio.syrirel.R;

import com.misalio.syrirel.data.dto.SyrirelChoose;
import com.misalio.syrirel.data.dto.Theme;

import java.util.List;

import java.util.Arrays;
import device.ConnectionState;

/**
 * Abstract with only static members, so the lists are reached through the class name and no
 * instance is needed.
 */
public abstract class DeviceCatalog {
  /**
   * Raw list of 25 elements: headers SYRIREL, BEATS and OTHERS, each followed by its devices, 10,
   * 7 and 5 of them, so readers must test each element's type before casting. In each group only
   * the last entry passes true with 4 where the rest pass false with 20, so adding a device after
   * it changes which one is last but not its values.
   */
  public static final List syrirelModels;
  /**
   * Seven themes whose first argument runs 0 to 6 in list order; only the first passes true and
   * 40, the rest false and 56, and all pass 0 as fourth argument and false as sixth.
   */
  public static final List LIGHT_THEMES;
  public static final List DARK_THEMES;

  static {
    // Plain strings in the list group the device entries that follow them.
    syrirelModels = Arrays.asList("SYRIREL",
        new SyrirelChoose("SyriRel 1", R.drawable.ic_model_airpods, false, ConnectionState.AIRPODS_GEN1, false, 20, null),
        new SyrirelChoose("SyriRel 2", R.drawable.ic_model_airpods, false, ConnectionState.AIRPODS_GEN2, false, 20, null),
        new SyrirelChoose("SyriRel 3", R.drawable.ic_model_airpods_gen3, false, ConnectionState.AIRPODS_GEN3, false, 20, null),
        new SyrirelChoose("SyriRel 4", R.drawable.ic_model_airpods_gen3, false, ConnectionState.AIRPODS_GEN4, false, 20, null),
        new SyrirelChoose("SyriRel 4 ANC", R.drawable.ic_model_airpods_gen3, false, ConnectionState.AIRPODS_GEN4_ANC, false, 20, null),
        new SyrirelChoose("SyriRel Pro", R.drawable.ic_model_airpods_pro, false, ConnectionState.AIRPODS_PRO, false, 20, null),
        new SyrirelChoose("SyriRel Pro 2", R.drawable.ic_model_airpods_pro, false, ConnectionState.AIRPODS_PRO2, false, 20, null),
        new SyrirelChoose("SyriRel Pro 2 USB-C", R.drawable.ic_model_airpods_pro, false, ConnectionState.AIRPODS_PRO2_USBC, false, 20, null),
        new SyrirelChoose("SyriRel Max", R.drawable.ic_model_headphones, false, ConnectionState.AIRPODS_MAX, false, 20, null),
        new SyrirelChoose("SyriRel Max USB-C", R.drawable.ic_model_headphones, false, ConnectionState.AIRPODS_MAX_USBC, true, 4, null), "BEATS",
        new SyrirelChoose("Beats Flex", R.drawable.ic_model_neckband, false, ConnectionState.BEATS_FLEX, false, 20, null),
        new SyrirelChoose("Beats Solo 3", R.drawable.ic_model_headphones, false, ConnectionState.BEATS_SOLO_3, false, 20, null),
        new SyrirelChoose("Beats Studio 3", R.drawable.ic_model_headphones, false, ConnectionState.BEATS_STUDIO_3, false, 20, null),
        new SyrirelChoose("Beats X", R.drawable.ic_model_neckband, false, ConnectionState.BEATS_X, false, 20, null),
        new SyrirelChoose("Power Beats 3", R.drawable.ic_model_powerbeats, false, ConnectionState.POWERBEATS_3, false, 20, null),
        new SyrirelChoose("Power Beats 4", R.drawable.ic_model_powerbeats, false, ConnectionState.POWERBEATS_4, false, 20, null),
        new SyrirelChoose("Beats Fit Pro", R.drawable.ic_model_fit_pro, false, ConnectionState.BEATS_FIT_PRO, true, 4, null), "OTHERS",
        new SyrirelChoose("*SyriRel (Gen 1)", R.drawable.ic_model_airpods, false, ConnectionState.FAKE_AIRPODS_GEN1, false, 20, null),
        new SyrirelChoose("*SyriRel (Gen 2)", R.drawable.ic_model_airpods, false, ConnectionState.FAKE_AIRPODS_GEN2, false, 20, null),
        new SyrirelChoose("*SyriRel (Gen 3)", R.drawable.ic_model_airpods_gen3, false, ConnectionState.FAKE_AIRPODS_GEN3, false, 20, null),
        new SyrirelChoose("*SyriRel Pro (Gen 1)", R.drawable.ic_model_airpods_pro, false, ConnectionState.FAKE_AIRPODS_PRO, false, 20, null),
        new SyrirelChoose("*SyriRel Pro (Gen 2)", R.drawable.ic_model_airpods_pro, false, ConnectionState.FAKE_AIRPODS_PRO2, true, 4, null));
    // Wrapping an explicit Theme array gives a List of Theme rather than a list holding one array.
    LIGHT_THEMES = Arrays.asList(new Theme[]{new Theme(0, R.drawable.theme_light_0, R.drawable.theme_light_0_selected, 0, true, false, 40, null), new Theme(1, R.drawable.theme_light_1, R.drawable.theme_light_1_selected, 0, false, false, 56, null), new Theme(2, R.drawable.theme_light_2, R.drawable.theme_light_2_selected, 0, false, false, 56, null), new Theme(3, R.drawable.theme_light_3, R.drawable.theme_light_3_selected, 0, false, false, 56, null), new Theme(4, R.drawable.theme_light_4, R.drawable.theme_light_4_selected, 0, false, false, 56, null), new Theme(5, R.drawable.theme_light_5, R.drawable.theme_light_5_selected, 0, false, false, 56, null), new Theme(6, R.drawable.theme_light_6, R.drawable.theme_light_6_selected, 0, false, false, 56, null)});
    // List order is not the first argument's order: positions 0 to 9 hold 0, 5, 1, 6, 2, 7, 3, 8,
    // 4, 9, so position 1 holds the entry with 5. The first three pass 0 as fourth argument and
    // false as sixth; the last seven pass a lock drawable, true and 16, and the entry for 3 uses
    // the shared theme_lock drawable instead of its own.
    DARK_THEMES = Arrays.asList(new Theme[]{new Theme(0, R.drawable.theme_dark_0, R.drawable.theme_dark_0_selected, 0, true, false, 40, null), new Theme(5, R.drawable.theme_dark_5, R.drawable.theme_dark_5_selected, 0, false, false, 56, null), new Theme(1, R.drawable.theme_dark_1, R.drawable.theme_dark_1_selected, 0, false, false, 56, null), new Theme(6, R.drawable.theme_dark_6, R.drawable.theme_dark_6_selected, R.drawable.theme_dark_6_lock, false, true, 16, null), new Theme(2, R.drawable.theme_dark_2, R.drawable.theme_dark_2_selected, R.drawable.theme_dark_2_lock, false, true, 16, null), new Theme(7, R.drawable.theme_dark_7, R.drawable.theme_dark_7_selected, R.drawable.theme_dark_7_lock, false, true, 16, null), new Theme(3, R.drawable.theme_dark_3, R.drawable.theme_dark_3_selected, R.drawable.theme_lock, false, true, 16, null), new Theme(8, R.drawable.theme_dark_8, R.drawable.theme_dark_8_selected, R.drawable.theme_dark_8_lock, false, true, 16, null), new Theme(4, R.drawable.theme_dark_4, R.drawable.theme_dark_4_selected, R.drawable.theme_dark_4_lock, false, true, 16, null), new Theme(9, R.drawable.theme_dark_9, R.drawable.theme_dark_9_selected, R.drawable.theme_dark_9_lock, false, true, 16, null)});
  }
}
