package app.syrirel;

import com.misalio.syrirel.data.dto.SyrirelChoose;
import com.misalio.syrirel.data.dto.Theme;

import java.util.List;

import java.util.Arrays;
import device.ConnectionState;

/**
 * Static device and theme tables. List order is the order entries keep, so reordering changes what
 * consumers see.
 */
public abstract class DeviceCatalog {
  public static final List syrirelModels;
  public static final List LIGHT_THEMES;
  public static final List DARK_THEMES;

  static {
    // Plain strings in the list group the device entries that follow them.
    syrirelModels = Arrays.asList("SYRIREL",
        new SyrirelChoose("SyriRel 1", 2131231089, false, ConnectionState.AIRPODS_GEN1, false, 20, null),
        new SyrirelChoose("SyriRel 2", 2131231089, false, ConnectionState.AIRPODS_GEN2, false, 20, null),
        new SyrirelChoose("SyriRel 3", 2131231090, false, ConnectionState.AIRPODS_GEN3, false, 20, null),
        new SyrirelChoose("SyriRel 4", 2131231090, false, ConnectionState.AIRPODS_GEN4, false, 20, null),
        new SyrirelChoose("SyriRel 4 ANC", 2131231090, false, ConnectionState.AIRPODS_GEN4_ANC, false, 20, null),
        new SyrirelChoose("SyriRel Pro", 2131231096, false, ConnectionState.AIRPODS_PRO, false, 20, null),
        new SyrirelChoose("SyriRel Pro 2", 2131231096, false, ConnectionState.AIRPODS_PRO2, false, 20, null),
        new SyrirelChoose("SyriRel Pro 2 USB-C", 2131231096, false, ConnectionState.AIRPODS_PRO2_USBC, false, 20, null),
        new SyrirelChoose("SyriRel Max", 2131231094, false, ConnectionState.AIRPODS_MAX, false, 20, null),
        new SyrirelChoose("SyriRel Max USB-C", 2131231094, false, ConnectionState.AIRPODS_MAX_USBC, true, 4, null), "BEATS",
        new SyrirelChoose("Beats Flex", 2131231165, false, ConnectionState.BEATS_FLEX, false, 20, null),
        new SyrirelChoose("Beats Solo 3", 2131231094, false, ConnectionState.BEATS_SOLO_3, false, 20, null),
        new SyrirelChoose("Beats Studio 3", 2131231094, false, ConnectionState.BEATS_STUDIO_3, false, 20, null),
        new SyrirelChoose("Beats X", 2131231165, false, ConnectionState.BEATS_X, false, 20, null),
        new SyrirelChoose("Power Beats 3", 2131231251, false, ConnectionState.POWERBEATS_3, false, 20, null),
        new SyrirelChoose("Power Beats 4", 2131231251, false, ConnectionState.POWERBEATS_4, false, 20, null),
        new SyrirelChoose("Beats Fit Pro", 2131231164, false, ConnectionState.BEATS_FIT_PRO, true, 4, null), "OTHERS",
        new SyrirelChoose("*SyriRel (Gen 1)", 2131231089, false, ConnectionState.FAKE_AIRPODS_GEN1, false, 20, null),
        new SyrirelChoose("*SyriRel (Gen 2)", 2131231089, false, ConnectionState.FAKE_AIRPODS_GEN2, false, 20, null),
        new SyrirelChoose("*SyriRel (Gen 3)", 2131231090, false, ConnectionState.FAKE_AIRPODS_GEN3, false, 20, null),
        new SyrirelChoose("*SyriRel Pro (Gen 1)", 2131231096, false, ConnectionState.FAKE_AIRPODS_PRO, false, 20, null),
        new SyrirelChoose("*SyriRel Pro (Gen 2)", 2131231096, false, ConnectionState.FAKE_AIRPODS_PRO2, true, 4, null));
    // Seven light themes, ids 0 to 6 in list order. Only theme 0 passes true as the fifth argument
    // with 40. The rest pass 56. None sets a fourth resource.
    LIGHT_THEMES = Arrays.asList(new Theme[]{new Theme(0, 2131231384, 2131231366, 0, true, false, 40, null), new Theme(1, 2131231388, 2131231370, 0, false, false, 56, null), new Theme(2, 2131231387, 2131231369, 0, false, false, 56, null), new Theme(3, 2131231383, 2131231365, 0, false, false, 56, null), new Theme(4, 2131231382, 2131231364, 0, false, false, 56, null), new Theme(5, 2131231386, 2131231368, 0, false, false, 56, null), new Theme(6, 2131231385, 2131231367, 0, false, false, 56, null)});
    // Ten dark themes, listed out of id order: 0, 5, 1, 6, 2, 7, 3, 8, 4, 9. Entries with a
    // nonzero fourth resource also pass true as the sixth argument with 16. Theme 0 again alone
    // passes true as the fifth argument with 40.
    DARK_THEMES = Arrays.asList(new Theme[]{new Theme(0, 2131231395, 2131231409, 0, true, false, 40, null), new Theme(5, 2131231402, 2131231415, 0, false, false, 56, null), new Theme(1, 2131231392, 2131231411, 0, false, false, 56, null), new Theme(6, 2131231403, 2131231416, 2131231404, false, true, 16, null), new Theme(2, 2131231396, 2131231412, 2131231397, false, true, 16, null), new Theme(7, 2131231405, 2131231417, 2131231406, false, true, 16, null), new Theme(3, 2131231398, 2131231413, 2131231399, false, true, 16, null), new Theme(8, 2131231407, 2131231418, 2131231408, false, true, 16, null), new Theme(4, 2131231400, 2131231414, 2131231401, false, true, 16, null), new Theme(9, 2131231393, 2131231410, 2131231394, false, true, 16, null)});
  }
}
