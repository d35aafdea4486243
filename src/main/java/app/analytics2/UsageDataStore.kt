/*
 * Keeps a usage count for each limit, read back from shared preferences so that a count lasts
 * across restarts within one reset period. loadUsage builds a preference key from the limit's
 * identifier and formats the current time with the limit's reset pattern. It then decodes the
 * stored JSON and keeps the saved count only when the saved date string equals the one formatted
 * now. In every other case, whether nothing is stored, decoding fails or the period has changed,
 * the count starts again at zero. Entries are keyed by limit identifier and keep their insertion
 * order.
 */
package app.analytics2

import android.app.Application
import android.content.SharedPreferences
import app.zennoto.ui.PreferenceStore
import app.ui.AppHelpers
import app.serialization.LimitUsageSerializers
import com.misalio.core.managers.threshold.LimitConfig
import com.misalio.core.managers.threshold.LimitUsageData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass
import app.analytics.AnalyticsTracker

class UsageDataStore(application: Application) {
    val preferences = PreferenceStore(application)
    val usageByIdentifier = LinkedHashMap<String, LimitUsageData>() // Track usage for all limits

    /**
     * No limit is known at construction, so the map starts with no entries; the remote config's
     * limits are added at start.
     */
    init {
        // The iterator is typed as Iterator<*>, so each element is cast to LimitConfig before its
        // usage is loaded.
        val limits: Iterator<*> = emptyList<LimitConfig>().iterator()
        while (limits.hasNext()) {
            val limit = limits.next() as LimitConfig
            usageByIdentifier[limit.identifier] = loadUsage(limit)
        }
    }

    fun loadUsage(limitConfig: LimitConfig): LimitUsageData {
        // For example, an identifier of "x" gives the key "DAILY_LIMIT_x"; every limit has its own
        // preference entry.
        val key = "DAILY_LIMIT_${limitConfig.identifier}"
        val date = Calendar.getInstance().time
        val resetPattern = limitConfig.resetPattern
        // The reset pattern sets the period length: with "yyyy-MM-dd" the string stays the same
        // all day and changes at midnight, and that change is what resets the count.
        val dateFormat = SimpleDateFormat(resetPattern, Locale.getDefault())
        val data = dateFormat.format(date)
        val sharedPreferences: SharedPreferences = preferences.appPreferences
        // Stored value is read as a String; the other branches mirror the generic preference reader.
        val type: KClass<*> = String::class
        var stored: Any = ""
        if (type == Int::class) {
            stored = sharedPreferences.getInt(key, 0)
        } else if (type == Long::class) {
            stored = sharedPreferences.getLong(key, 0L)
        } else if (type == Boolean::class) {
            stored = sharedPreferences.getBoolean(key, false)
        } else if (type == Float::class) {
            stored = sharedPreferences.getFloat(key, 0.0f)
        } else if (type == String::class) {
            // A missing key returns null, so stored stays "" and the decoding step below is
            // skipped.
            val value = sharedPreferences.getString(key, null)
            if (value != null) {
                stored = value
            }
        } else if (type == Set::class) {
            val value = sharedPreferences.getStringSet(key, null)
            if (value != null) {
                stored = value
            }
        }
        AppHelpers.logDebug(2, "Retrieved data for key: $key - value $stored", "MoniqSharePreference")
        // The cast holds because only the String branch can run; an empty value means nothing was
        // saved.
        if ((stored as String).length > 0) {
            val json = LimitUsageSerializers.json
            try {
                val usage = json.decodeFromString(LimitUsageData.serializer(), stored)
                // The stored count holds for the period it was counted in; a new period starts at
                // zero.
                if (usage.currentDate == data) {
                    return LimitUsageData(limitConfig, data, usage.usageCount)
                }
            } catch (e: Exception) {
                // Malformed JSON is reported and not thrown, so the limit falls back to a zero
                // count.
                AnalyticsTracker.recordFailure(e)
            }
        }
        if (null == data) {
            throw NullPointerException()
        }
        // The fresh entry is dated with the current period string, so a later save would record
        // the new period.
        return LimitUsageData(limitConfig, data, 0)
    }
}
