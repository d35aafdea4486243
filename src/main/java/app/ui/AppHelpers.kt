/*
 * Copies Firebase Remote Config values into a list of ConfigEntry objects. Each entry's current
 * value picks which typed getter is used and also serves as the fallback. fetchConfigs either
 * applies the stored values at once or starts fetchAndActivate and hands completion to a
 * ConfigFetchCompleteListener. applyConfigValues reads each entry through readConfigValue and
 * keeps the result only when isUsableValue accepts it.
 */
package app.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import fetch.ConfigFetchCompleteListener
import app.log.LogLevel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remote.ConfigEntry

object AppHelpers {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * Int and Float entries are narrowed from the Long and Double getters, so toInt keeps only the
     * low 32 bits of the remote number; a null or other-typed value falls through to getString.
     */
    fun readConfigValue(config: FirebaseRemoteConfig, entry: ConfigEntry): Any {
        return when (entry.value) {
            is Int -> config.getLong(entry.key).toInt()
            is Long -> config.getLong(entry.key)
            is Double -> config.getDouble(entry.key)
            is Float -> config.getDouble(entry.key).toFloat()
            is Boolean -> config.getBoolean(entry.key)
            is String -> config.getString(entry.key)
            else -> config.getString(entry.key)
        }
    }

    fun applyConfigValues(configs: ArrayList<ConfigEntry>, config: FirebaseRemoteConfig, forceUpdate: Boolean) {
        configs.forEach { entry ->
            try {
                var value: Any = readConfigValue(config, entry)
                // A rejected value falls back to the entry's own value, so the entry is reassigned
                // unchanged; for example, a remote 0 for an entry holding 30 keeps 30 when
                // forceUpdate is false.
                if (!isUsableValue(value, forceUpdate)) {
                    value = entry.value
                }
                entry.value = value
                logDebug(2, "Config key: ${entry.key}, value: $value", "AppConfigObject")
            } catch (ex: Exception) {
                // A failure on one entry is logged and the loop moves on, so only that entry keeps
                // its earlier value.
                AnalyticsTracker.logException(ex)
            }
        }
    }

    /**
     * Zero numbers and empty strings pass only when forceUpdate is true, any Boolean passes
     * whatever its value, and every other type, null included, is rejected.
     */
    fun isUsableValue(value: Any?, forceUpdate: Boolean): Boolean {
        return when (value) {
            is Int -> value != 0 || forceUpdate
            is Long -> value != 0L || forceUpdate
            is Double -> value != 0.0 || forceUpdate
            is Float -> value != 0f || forceUpdate
            is String -> value.isNotEmpty() || forceUpdate
            else -> value is Boolean
        }
    }

    fun fetchConfigs(
        startupLambda: (Any?, Any?) -> Any?,
        config: FirebaseRemoteConfig,
        configs: ArrayList<ConfigEntry>,
        forceUpdate: Boolean
    ) {
        // A last fetch that succeeded (status -1) skips the network. Stored values are applied with
        // forceUpdate false, and the callback is invoked with (false, true).
        if (config.info.lastFetchStatus == -1) {
            applyConfigValues(configs, config, false)
            startupLambda.invoke(false, true)
            return
        }
        // The fetched values are activated, then applied before the callback runs; a failure is
        // recorded and the values in hand are applied all the same.
        config.fetchAndActivate()
            .addOnCompleteListener(ConfigFetchCompleteListener(startupLambda, config, configs, forceUpdate))
            .addOnFailureListener { AnalyticsTracker.logException(it) }
    }

    fun _logMessage(message: String, tag: String, logLevel: LogLevel) {}

    /**
     * Bit 0 of flags picks the tag: the 2 passed by applyConfigValues has it clear, so the
     * caller's tag is used, while 1 or 3 would select "APP_LOG".
     */
    fun logDebug(flags: Int, message: String, tag: String) {
        _logMessage(message, if ((flags and 1) != 0) "APP_LOG" else tag, LogLevel.DEBUG)
    }
}
