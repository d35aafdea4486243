/*
 * Lists the earbud and headphone models the app knows, each with a display label and a model
 * drawable; clone entries carry the picture of the model they copy. displayName, imageRes and
 * altImageRes return those two values unchanged, so altImageRes equals imageRes for every model.
 */
package device

import com.misalio.syrirel.R

/** The earbud models the app knows, with their names and pictures. */
enum class ConnectionState(val label: String, val iconRes: Int) {
    /**
     * An unrecognised model still gets the first-generation earbud picture.
     */
    UNKNOWN("Unknown device", R.drawable.ic_model_airpods),
    AIRPODS_GEN1("AirPods (1st gen)", R.drawable.ic_model_airpods),
    AIRPODS_GEN2("AirPods (2nd gen)", R.drawable.ic_model_airpods),
    AIRPODS_GEN3("AirPods (3rd gen)", R.drawable.ic_model_airpods_gen3),
    /**
     * Both AirPods 4 entries reuse the third-generation picture.
     */
    AIRPODS_GEN4("AirPods 4", R.drawable.ic_model_airpods_gen3),
    AIRPODS_GEN4_ANC("AirPods 4 (ANC)", R.drawable.ic_model_airpods_gen3),
    AIRPODS_PRO("AirPods Pro", R.drawable.ic_model_airpods_pro),
    AIRPODS_PRO2("AirPods Pro 2", R.drawable.ic_model_airpods_pro),
    AIRPODS_PRO2_USBC("AirPods Pro 2 (USB-C)", R.drawable.ic_model_airpods_pro),
    /**
     * Over-ear models, AirPods Max and Beats Solo 3 and Studio 3, share the headphones picture, as
     * the neckband models share theirs.
     */
    AIRPODS_MAX("AirPods Max", R.drawable.ic_model_headphones),
    AIRPODS_MAX_USBC("AirPods Max (USB-C)", R.drawable.ic_model_headphones),
    BEATS_FLEX("Beats Flex", R.drawable.ic_model_neckband),
    BEATS_SOLO_3("Beats Solo 3", R.drawable.ic_model_headphones),
    BEATS_STUDIO_3("Beats Studio 3", R.drawable.ic_model_headphones),
    BEATS_X("Beats X", R.drawable.ic_model_neckband),
    POWERBEATS_3("Powerbeats 3", R.drawable.ic_model_powerbeats),
    POWERBEATS_4("Powerbeats 4", R.drawable.ic_model_powerbeats),
    POWERBEATS_PRO("Powerbeats Pro", R.drawable.ic_model_powerbeats),
    BEATS_FIT_PRO("Beats Fit Pro", R.drawable.ic_model_fit_pro),
    /**
     * Each clone shows the same picture as the genuine model, so only its label tells them apart.
     */
    FAKE_AIRPODS_GEN1("AirPods (1st gen) clone", R.drawable.ic_model_airpods),
    FAKE_AIRPODS_GEN2("AirPods (2nd gen) clone", R.drawable.ic_model_airpods),
    FAKE_AIRPODS_GEN3("AirPods (3rd gen) clone", R.drawable.ic_model_airpods_gen3),
    FAKE_AIRPODS_PRO("AirPods Pro clone", R.drawable.ic_model_airpods_pro),
    FAKE_AIRPODS_PRO2("AirPods Pro 2 clone", R.drawable.ic_model_airpods_pro),
    ;

    fun displayName(): String = label

    fun imageRes(): Int = iconRes

    /**
     * No model has a separate outlined picture, so this is the same drawable as imageRes.
     */
    fun altImageRes(): Int = iconRes
}
