package app.zennoto.ui

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceDelegate
import com.misalio.core.utils.language.model.Language

open class PreferenceStore(val context: Context) {

    // Getting the SharedPreferences instance
    val appPreferences: SharedPreferences = context.getSharedPreferences("moniq_preferences", Context.MODE_PRIVATE)

    init {
        // Reads the first language's code; the result is not used
        Language.ALL.first().languageCode
    }

    // Helper method to put preference
    fun putPreference(value: Any?, key: String) {
        // Values of any type not listed here are ignored, yet the edit is still applied.
        appPreferences.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
            }
        }.apply()
    }

    // Delegate for getting and setting boolean preference
    private val _isAppPurchased: PreferenceDelegate<Boolean> = PreferenceDelegate(
        key = "IS_APP_PURCHASED",
        defaultValue = false,
        preferenceGetter = { appPreferences.getBoolean(it, false) },
        preferenceSetter = { key, value -> putPreference(value as Boolean, key) }
    )

    /**
     * Writes are applied without waiting for them to finish, so a read right after a write in this
     * process sees the new value.
     */
    var isAppPurchased: Boolean
        get() = _isAppPurchased.getValue()
        set(value) {
            _isAppPurchased.setValue(value)
        }

    /** The purchase flag under the name the billing code uses. */
    var purchased: Boolean by this::isAppPurchased
}
