package app.reaction

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceDelegate
import com.squareup.moshi.Moshi

/** How the app reacts to the earbuds: playing on insertion and showing the pop-up. */
class ReactionSetting(context: Context, val moshi: Moshi) {
    private val preferences: SharedPreferences = context.getSharedPreferences("reaction_settings", Context.MODE_PRIVATE)

    val autoPlay = booleanPreference("auto_play", false)
    val singlePods = booleanPreference("single_pods", false)
    val showPopup = booleanPreference("show_popup", true)

    private fun booleanPreference(key: String, defaultValue: Boolean) = PreferenceDelegate(
        key = key,
        defaultValue = defaultValue,
        read = { preferences.getBoolean(key, defaultValue) },
        write = { value: Boolean -> preferences.edit().putBoolean(key, value).apply() },
    )
}
