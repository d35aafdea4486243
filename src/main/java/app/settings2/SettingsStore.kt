/*
 * Keeps the app's settings as typed Kotlin properties backed by the appPreferences that
 * PreferenceStore provides. Each property hands a PreferenceDelegate a key, a default, a read
 * lambda that queries appPreferences and a write lambda that goes through putPreference with the
 * same key. The alias properties near the end forward to these delegated properties, so two names
 * share one stored value. isMonitorEnabled instead reads the separate "general_settings" file
 * directly through the context.
 */
package app.settings2

import app.preferences.PreferenceDelegate

import app.zennoto.ui.PreferenceStore

import android.app.Application
import android.content.Context
import app.settings.BackgroundAccess

class SettingsStore(application: Application) : PreferenceStore(application) {
    /**
     * Built over the same appPreferences with the single-argument constructor, apart from the
     * per-key delegates below.
     */
    val preferences2 = PreferenceDelegate(appPreferences)

    /**
     * The key string and the default appear in key, defaultValue, read and write, and all four
     * must stay identical. If read and write use different keys, every write would read back as
     * the default.
     */
    var alreadyShowPopUpReview: Boolean by PreferenceDelegate(
        key = "IS_SHOW_REVIEW",
        defaultValue = false,
        read = { appPreferences.getBoolean("IS_SHOW_REVIEW", false) },
        write = { value: Boolean -> putPreference(value, "IS_SHOW_REVIEW") }
    )

    var isStopOB: Boolean by PreferenceDelegate(
        key = "IS_STOP_OB",
        defaultValue = false,
        read = { appPreferences.getBoolean("IS_STOP_OB", false) },
        write = { value: Boolean -> putPreference(value, "IS_STOP_OB") }
    )

    /**
     * Defaults to true, so an absent key reads as true until false is written.
     */
    var isShowDsFirst: Boolean by PreferenceDelegate(
        key = "IS_SHOW_DS_AT_LAUNCH",
        defaultValue = true,
        read = { appPreferences.getBoolean("IS_SHOW_DS_AT_LAUNCH", true) },
        write = { value: Boolean -> putPreference(value, "IS_SHOW_DS_AT_LAUNCH") }
    )

    var batterySaverMode: Boolean by PreferenceDelegate(
        key = "BATTERY_SAVER_MODE",
        defaultValue = false,
        read = { appPreferences.getBoolean("BATTERY_SAVER_MODE", false) },
        write = { value: Boolean -> putPreference(value, "BATTERY_SAVER_MODE") }
    )


    var themeIdWidget: Int by PreferenceDelegate(
        key = "THEME_ID_WIDGET",
        defaultValue = 0,
        read = { appPreferences.getInt("THEME_ID_WIDGET", 0) },
        write = { value: Int -> putPreference(value, "THEME_ID_WIDGET") }
    )


    var showAppDeviceNameWidget: Boolean by PreferenceDelegate(
        key = "SHOW_APP_DEVICE_NAME_WIDGET",
        defaultValue = true,
        read = { appPreferences.getBoolean("SHOW_APP_DEVICE_NAME_WIDGET", true) },
        write = { value: Boolean -> putPreference(value, "SHOW_APP_DEVICE_NAME_WIDGET") }
    )


    var showSignalWidget: Boolean by PreferenceDelegate(
        key = "SHOW_SIGNAL_WIDGET",
        defaultValue = true,
        read = { appPreferences.getBoolean("SHOW_SIGNAL_WIDGET", true) },
        write = { value: Boolean -> putPreference(value, "SHOW_SIGNAL_WIDGET") }
    )


    var hideWhenNotConnected: Boolean by PreferenceDelegate(
        key = "HIDE_WHEN_NOT_CONNECTED",
        defaultValue = false,
        read = { appPreferences.getBoolean("HIDE_WHEN_NOT_CONNECTED", false) },
        write = { value: Boolean -> putPreference(value, "HIDE_WHEN_NOT_CONNECTED") }
    )


    var iconNotification: Int by PreferenceDelegate(
        key = "NOTIFICATION_ICON_BAR",
        defaultValue = 0,
        read = { appPreferences.getInt("NOTIFICATION_ICON_BAR", 0) },
        write = { value: Int -> putPreference(value, "NOTIFICATION_ICON_BAR") }
    )


    var notificationType: Int by PreferenceDelegate(
        key = "NOTIFICATION_TYPE_ID",
        defaultValue = 0,
        read = { appPreferences.getInt("NOTIFICATION_TYPE_ID", 0) },
        write = { value: Int -> putPreference(value, "NOTIFICATION_TYPE_ID") }
    )

    /**
     * The default is 1, unlike the other Int settings here, which default to 0.
     */
    var userVisualStyle: Int by PreferenceDelegate(
        key = "USER_VISUAL_STYLE",
        defaultValue = 1,
        read = { appPreferences.getInt("USER_VISUAL_STYLE", 1) },
        write = { value: Int -> putPreference(value, "USER_VISUAL_STYLE") }
    )


    var userDynamicMode: Boolean by PreferenceDelegate(
        key = "USER_DYNAMIC_MODE",
        defaultValue = false,
        read = { appPreferences.getBoolean("USER_DYNAMIC_MODE", false) },
        write = { value: Boolean -> putPreference(value, "USER_DYNAMIC_MODE") }
    )

    var themeIdPopUp: Int by PreferenceDelegate(
        key = "THEME_ID_POPUP",
        defaultValue = 0,
        read = { appPreferences.getInt("THEME_ID_POPUP", 0) },
        write = { value: Int -> putPreference(value, "THEME_ID_POPUP") }
    )


    var showSignalPopUp: Boolean by PreferenceDelegate(
        key = "SHOW_SIGNAL_POPUP",
        defaultValue = true,
        read = { appPreferences.getBoolean("SHOW_SIGNAL_POPUP", true) },
        write = { value: Boolean -> putPreference(value, "SHOW_SIGNAL_POPUP") }
    )


    /**
     * Defaults to 5, and getHeight returns this same value.
     */
    var userDelayClosePopUp: Int by PreferenceDelegate(
        key = "USER_DELAY_CLOSE_POPUP",
        defaultValue = 5,
        read = { appPreferences.getInt("USER_DELAY_CLOSE_POPUP", 5) },
        write = { value: Int -> putPreference(value, "USER_DELAY_CLOSE_POPUP") }
    )



    var showCloseButton: Boolean by PreferenceDelegate(
        key = "SHOW_CLOSE_BUTTON",
        defaultValue = false,
        read = { appPreferences.getBoolean("SHOW_CLOSE_BUTTON", false) },
        write = { value: Boolean -> putPreference(value, "SHOW_CLOSE_BUTTON") }
    )


    var userCloseCaseAutomatically: Boolean by PreferenceDelegate(
        key = "USER_CLOSE_CASE_AUTOMATICALLY",
        defaultValue = false,
        read = { appPreferences.getBoolean("USER_CLOSE_CASE_AUTOMATICALLY", false) },
        write = { value: Boolean -> putPreference(value, "USER_CLOSE_CASE_AUTOMATICALLY") }
    )

    /**
     * The elvis turns any null from getString into the empty default, so the property is never
     * null.
     */
    var userMainPodName: String by PreferenceDelegate(
        key = "USER_MAIN_POD_NAME",
        defaultValue = "",
        read = { appPreferences.getString("USER_MAIN_POD_NAME", "") ?: "" },
        write = { value: String -> putPreference(value, "USER_MAIN_POD_NAME") }
    )

    var userThemeMainPod: Int by PreferenceDelegate(
        key = "USER_THEME_MAIN_POD",
        defaultValue = 0,
        read = { appPreferences.getInt("USER_THEME_MAIN_POD", 0) },
        write = { value: Int -> putPreference(value, "USER_THEME_MAIN_POD") }
    )

    // The same settings under the names other screens use.
    var isStopOb: Boolean by this::isStopOB
    /**
     * Delegating to a property reference forwards both get and set, so an alias has no storage of
     * its own: setting showReview writes IS_SHOW_REVIEW, and setting isStopOb writes IS_STOP_OB.
     */
    var showDsAtLaunch: Boolean by this::isShowDsFirst
    var showReview: Boolean by this::alreadyShowPopUpReview
    var iconNotificationBar: Int by this::iconNotification
    var visualStyle: Int by this::userVisualStyle
    /**
     * Maps to USER_DYNAMIC_MODE.
     */
    var premiumFeatureEnabled: Boolean by this::userDynamicMode
    /**
     * isSignalOn and isCloseOn are the pop-up settings, while showSignal below is the widget's
     * separate SHOW_SIGNAL_WIDGET key. Changing one leaves the other as it was.
     */
    var isSignalOn: Boolean by this::showSignalPopUp
    var isCloseOn: Boolean by this::showCloseButton
    var showDeviceName: Boolean by this::showAppDeviceNameWidget
    var showSignal: Boolean by this::showSignalWidget
    /**
     * Maps to USER_THEME_MAIN_POD, not to the widget or pop-up theme keys.
     */
    var selectedThemeId: Int by this::userThemeMainPod

    /** How many seconds the pop-up stays open. */
    fun getHeight(): Int = userDelayClosePopUp

    /**
     * Whether the app monitors in the background: the monitor mode chosen on the monitor screen,
     * which GeneralSettings keeps in its own file, is ALWAYS.
     */
    fun isMonitorEnabled(): Boolean =
        context.getSharedPreferences("general_settings", Context.MODE_PRIVATE)
            .getString("background_access", null) == BackgroundAccess.ALWAYS.name
}
