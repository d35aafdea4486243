package app.reaction

import android.content.Context
import app.preferences.PreferenceDelegate
import com.squareup.moshi.Moshi

/** How the app reacts to the earbuds: playing on insertion and showing the pop-up. */
class ReactionSetting(context: Context, val moshi: Moshi) {
    /**
     * This is a separate preferences file, so these keys cannot clash with those in
     * general_settings.
     */
    private val preferences = PreferenceDelegate(context.getSharedPreferences("reaction_settings", Context.MODE_PRIVATE))

    val autoPlay = preferences.getBoolean("auto_play", false)
    val singlePods = preferences.getBoolean("single_pods", false)
    val showPopup = preferences.getBoolean("show_popup", true)
    /**
     * Only this setting is a delegated property; the other three are holders read through
     * getValue().
     */
    var inEarDetectionEnabled: Boolean by preferences.getBoolean("in_ear_detection", false)
}
