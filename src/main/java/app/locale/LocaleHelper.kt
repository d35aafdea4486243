/*
 * Resolves the app locale once per process and wraps contexts so their resources use it. The first
 * wrapContext call reads a stored language and country from private preferences, falling back to
 * the current default, and sets Locale.getDefault. Later calls skip that read and only apply the
 * default locale to the given context's configuration.
 */
package app.locale

import android.app.Application
import android.content.Context
import java.util.Locale

object LocaleHelper {
    var localeInitialized = false

    fun wrapContext(context: Context): Context {
        var updatedContext = context
        if (!localeInitialized) {
            val prefs = updatedContext.getSharedPreferences(this::class.java.name, Context.MODE_PRIVATE)
            val defaultLocale = Locale.getDefault()
            val lang = prefs.getString("Locale.Helper.Selected.Language", defaultLocale.language)
            val country = if (lang != null) prefs.getString("Locale.Helper.Selected.Country", defaultLocale.country) else null
            // Without a stored language and country the current default locale is kept
            Locale.setDefault(if (lang != null && country != null) Locale(lang, country) else defaultLocale)
            localeInitialized = true
        }

        val targetLocale = Locale.getDefault()
        val configuration = updatedContext.resources.configuration
        // An Application whose first locale already matches is returned unchanged; any other
        // context gets a configuration context with the locale and layout direction set.
        val config = if (configuration.locales[0] != targetLocale || updatedContext !is Application) {
            val localeConfiguration = updatedContext.resources.configuration
            localeConfiguration.setLocale(targetLocale)
            localeConfiguration.setLayoutDirection(targetLocale)
            updatedContext.createConfigurationContext(localeConfiguration)
        } else {
            updatedContext
        }

        return config
    }
}
