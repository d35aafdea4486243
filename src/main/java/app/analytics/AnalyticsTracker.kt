package app.analytics

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics2.AnalyticsHelper
import app.analytics2.ReceiverRegistration
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends events to the analytics service and exceptions to the crash reporter, and opens the
 * store, web pages and mail for the screens.
 */
object AnalyticsTracker {

    /** Sends the event's action as the event name, with its extras as parameters. */
    @JvmStatic
    fun track(event: ReceiverRegistration) {
        val params = Bundle()
        // Every value is put as a string, and a null value as null. Keys are turned into strings
        // too.
        event.extras?.forEach { (key, value) -> params.putString(key.toString(), value?.toString()) }
        // With no helper instance or analytics yet, the event is dropped without an error.
        AnalyticsHelper.instance?.analytics?.logEvent(event.action, params)
    }

    @JvmStatic
    fun logEvent(event: ReceiverRegistration) = track(event)

    /** Records the throwable with the crash reporter. */
    @JvmStatic
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun recordException(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun recordError(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun recordFailure(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun trackException(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun report(throwable: Throwable) = logException(throwable)

    /** Opens this app's page in the store app, or on the web when no store app is there. */
    @JvmStatic
    fun openStore(activity: Activity) {
        val id = activity.packageName
        try {
            // The market scheme opens only in a store app; without one, ActivityNotFoundException
            // sends the user to the web page. Example: package a.b gives details?id=a.b on either
            // path.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            // The package name doubles as the chooser title.
            openUrl(activity, "https://play.google.com/store/apps/details?id=$id", id)
        }
    }

    /** Opens [url] in an app the user picks, under [title]. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String, title: String) {
        try {
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title))
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }

    /** Starts a mail to [address] with [subject]. */
    @JvmStatic
    fun sendEmail(context: Context, address: String, subject: String) {
        // SENDTO with a mailto URI limits the choice to apps that handle mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }
}
