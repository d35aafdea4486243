// Third-party library internals that shared a file with the bottom-navigation handling, kept out
// of the build: AppCompat menu presenter callbacks, Toolbar menu providers, the Play Billing proxy
// activity's result, Crashlytics breadcrumbs and settings, a Vungle listener. The app part, the
// bottom-navigation selection, is app/pods/ui/BottomNavListener.kt.
package app.events

import activity.ResultCallback
import activity.ResultData

import analytics.AnalyticsEventListener

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.X_2

import app.syrirel.TapSettingsEvent
import app.databinding.BottomNavBinding
import app.pods.ui.ItemSelectionHandler
import app.pods.ui.NavigationAction

import breadcrumbs.BreadcrumbRegistry

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.internal.play_billing.zzb
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.main.MainActivity
import com.vungle.ads.B_2
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter

import config.SettingsSource

import crash.BreadcrumbLogger
import crash.CrashController
import crash.LogWriteTask
import crash.TaskContinuation
import crash.TaskUtils
import crash.UncaughtExceptionTask

import flags.FlagSetBuilder

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

import menu.MenuModel
import menu.MenuModelCallback
import menu.MenuPresenterCallback
import menu.NestedMenu

import navigation.NavigationBar

import org.json.JSONException
import org.json.JSONObject

import settings.CrashSettings
import settings.SettingsTransform

import app.analytics.AnalyticsTracker

import transform.DefaultSettingsTransform
import transform.SettingsV3Transform

import widget.ActionMenuController
import widget.MenuPopupListener

/**
 * Shared callback implementation; [variant] selects which kind of owner [target] holds.
 */
open class ClickListenerAdapter : MenuPresenterCallback, MenuPopupListener, MenuModelCallback,
    AnalyticsEventListener, BreadcrumbRegistry, ResultCallback<ResultData>, B_2 {
    /**
     * Fixed by each constructor: the ViewGroup constructor sets 14 and the no-argument one sets 7.
     * onMenuModeChange does work only when it is 4, and onMenuItemSelected returns false whatever
     * its value.
     */
    val variant: Int
    /**
     * Each callback casts this with as to the one owner type it expects, so calling a callback on
     * an instance holding another type throws ClassCastException. onEvent alone uses a nullable
     * cast, so a null target is tolerated there, and registerHandler replaces the value after
     * construction.
     */
    var target: Any? = null

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(target: Any?, variant: Int) {
        this.variant = variant
        this.target = target
    }

    /**
     * Stores the group's overlay rather than the group itself.
     */
    constructor(group: ViewGroup) {
        variant = 14
        target = group.overlay
    }

    /**
     * Starts with an empty FlagSetBuilder that addIf then fills.
     */
    constructor() {
        variant = 7
        target = FlagSetBuilder()
    }

    private fun ignoreMenu(menu: MenuModel) {
    }

    /**
     * A nested menu first closes the whole chain from its parent's root menu, passing false. Then
     * the original menu and flag go on to the controller's callback, and when no callback is set
     * nothing more happens.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is NestedMenu) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuController).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Reads a response code from the result intent and passes it, with the intent's extras, to the
     * receiver stored on the activity when there is one. It logs any outcome other than success
     * and then finishes the activity.
     */
    override fun onResult(result: ResultData) {
        val activity = target as ProxyBillingActivityV2
        val intent = result.data
        val responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a
        val resultReceiver = activity.w
        if (resultReceiver != null) {
            // A null intent sends a null extras bundle, never an empty one.
            resultReceiver.send(responseCode, if (intent == null) null else intent.extras)
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK. A result of -1 with response code 0 is silent, while a result
        // of 0 with response code 0, or a result of -1 with any non-zero response code, is logged.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        // Runs on every path, whether or not a receiver was present or a log line was written.
        activity.finish()
    }

    /**
     * The presenter's own menu is refused with false and records nothing. Any other menu is cast
     * to NestedMenu, its item id is kept in openSubMenuId, and the callback's answer is returned,
     * or false when no callback is set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = target as ActionMenuController
        if (menu === presenter.menu) {
            return false
        }
        presenter.openSubMenuId = (menu as NestedMenu).item.id
        val callback = presenter.callback
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    /**
     * For a Toolbar target, providers hear of the menu change only while the overflow menu is
     * hidden or there is no presenter. Iterating a CopyOnWriteArrayList walks a snapshot, so a
     * provider can add or remove providers during the loop without
     * ConcurrentModificationException.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        when (variant) {
            4 -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a_5.presenter
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    @Suppress("UNCHECKED_CAST")
                    for (provider in toolbar.G.menuProviders as CopyOnWriteArrayList<X_2>) {
                        provider.a.t(menu)
                    }
                }
                return
            }
            else -> return
        }
    }

    /**
     * The logger stored here is the one onEvent later reads from target. Level 3 is Log.DEBUG, so
     * the message appears only when debug logging is enabled for the tag.
     */
    override fun registerHandler(handler: BreadcrumbLogger) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onStarted(value: Int) {
    }

    override fun onStopped(value: Int) {
    }

    /**
     * Returns false for every variant, so the selection is never consumed here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (variant) {
            4 -> {
                return false
            }
            else -> {
                return false
            }
        }
    }

    override fun onProgress(value: Int, fraction: Float) {
    }

    /**
     * Does nothing when condition is false. Calling it twice with the same flag adds it twice,
     * leaving the builder to decide whether duplicates matter.
     */
    fun addIf(flag: Int, condition: Boolean) {
        val builder = target as FlagSetBuilder
        if (condition) {
            builder.add(flag)
        }
    }

    /**
     * Holds the controller's monitor for the whole handling, so concurrent crashes are handled one
     * at a time. The crash becomes an UncaughtExceptionTask chained after any work already queued
     * on the common worker, and the crashing thread then blocks until that task finishes.
     */
    fun onUncaughtException(settingsSource: SettingsSource, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // Taken before queuing, so the recorded time is when the crash happened, not when the
            // task runs.
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val exceptionTask = UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsSource)
            // The tail is read and replaced under tailLock so that two appenders cannot chain onto
            // the same old tail and lose ordering.
            val task = synchronized(worker.tailLock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, TaskContinuation(exceptionTask, 1))
                worker.tail
            }
            try {
                // A TimeoutException is reported as a settings-fetch timeout, and any other
                // exception is logged with its stack trace. Neither one propagates to the caller.
                TaskUtils.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * getInt throws JSONException when settings_version is missing or not numeric. Version 3
     * selects SettingsV3Transform. Any other value, for example 2, logs an error and falls back to
     * DefaultSettingsTransform. target is passed to the transform and must be a
     * SettingsV3Transform.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): CrashSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform()
        } else {
            transform = SettingsV3Transform()
        }
        return transform.buildFromJson(target as SettingsV3Transform, json)
    }

    /**
     * The adapter is reported as clicked and then as opened, in that order, only when
     * VungleInterstitialAdapter.j returns non-null for it.
     */
    override fun onAdClicked(ad: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(ad: BaseAd) {
    }

    /**
     * The converted error is always logged, but it is forwarded only under the same non-null check
     * that onAdClicked uses. onAdFailedToPlay below logs and forwards nothing.
     */
    override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    override fun onAdFailedToPlay(ad: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(ad: BaseAd) {
    }

    /**
     * onAdLeftApplication and onAdLoaded forward under the same non-null check and otherwise do
     * nothing.
     */
    override fun onAdLeftApplication(ad: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(ad: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(ad: BaseAd) {
    }

    /**
     * Events arriving before registerHandler has stored a logger are dropped silently. The dollar
     * signs are escaped, so the prefix is the literal text $A$: followed by the event JSON.
     */
    override fun onEvent(name: String, bundle: Bundle) {
        val logger = target as BreadcrumbLogger?
        if (logger != null) {
            try {
                val message = "\$A\$:" + buildEventJson(bundle, name)
                val core = logger.core
                // The timestamp is relative to the core's start: a startTime of 1000 and a current
                // time of 4500 give 3500 ms.
                val timestamp = System.currentTimeMillis() - core.startTime
                // Submitted without waiting, so onEvent returns before the breadcrumb is written.
                core.workers.common.submit(LogWriteTask(core, timestamp, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String): String {
            val jsonObject = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", parameters)
            return jsonObject.toString()
        }
    }
}
