package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceDelegate
import app.settings2.SettingsStore
import audio.LatencyMode
import com.squareup.moshi.Moshi
import device.ConnectionState

/**
 * How the app watches the earbuds: monitor mode, scanning, sensitivity and the chosen main device,
 * persisted in their own preferences file.
 */
class GeneralSettings(context: Context, val settingsStore: SettingsStore, val moshi: Moshi) {
    private val preferences: SharedPreferences = context.getSharedPreferences("general_settings", Context.MODE_PRIVATE)

    /**
     * Enum settings are stored by name; a missing or unknown name reads as the default given here.
     */
    val backgroundAccess = enumPreference("background_access", BackgroundAccess.AUTOMATIC)
    val scanMode = enumPreference("scan_mode", LatencyMode.BALANCED)
    val scanPolicy = enumPreference("scan_policy", ScanPolicy.MANUAL)

    /** The earbud model the user chose; UNKNOWN until one is chosen. */
    val connectionState = enumPreference("connection_state", ConnectionState.UNKNOWN)

    /** The address of the main device, or null while none is chosen. */
    val mainPod = PreferenceDelegate<String?>(
        key = "main_pod",
        defaultValue = null,
        read = { preferences.getString("main_pod", null) },
        write = { value: String? -> preferences.edit().putString("main_pod", value).apply() },
    )

    /**
     * currentModel and latencyMode are views over connectionState and scanMode and write the same
     * keys.
     */
    var currentModel: ConnectionState
        get() = connectionState.getValue()
        set(value) = connectionState.setValue(value)

    var latencyMode: LatencyMode
        get() = scanMode.getValue()
        set(value) = scanMode.setValue(value)

    /** How weak a signal still counts, from 0 to 1. */
    var sensitivity: Float
        get() = preferences.getFloat("sensitivity", 0.5f)
        set(value) = preferences.edit().putFloat("sensitivity", value).apply()

    /**
     * reified so that enumValues<E>() can list the constants at runtime. A renamed constant no
     * longer matches its stored name.
     */
    private inline fun <reified E : Enum<E>> enumPreference(key: String, defaultValue: E) = PreferenceDelegate(
        key = key,
        defaultValue = defaultValue,
        read = { preferences.getString(key, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: defaultValue },
        write = { value: E -> preferences.edit().putString(key, value.name).apply() },
        preferences = preferences,
    )
}
