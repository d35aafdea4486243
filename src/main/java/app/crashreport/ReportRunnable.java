/*
 * Bundles five unrelated deferred tasks into one Runnable, chosen by kind, with three untyped
 * slots (first, second and third) whose types each kind assumes. Kind 0 runs a report-manager
 * operation and may post a state update; kind 1 runs a Callable and posts its result to a Handler;
 * kind 2 applies view animation setup and starts an animator; kind 3 toggles WorkManager
 * constraint proxy components from intent extras; any other kind sends a report and then sleeps
 * for a capped backoff delay. The no-argument constructor gives kind 1, the view constructor kind
 * 2 and the sender constructor kind 4, while the generic constructor takes kind from its tag.
 */
package app.crashreport;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bn;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import animation.AnimatorListener;
import components.ComponentToggle;
import dispatch.StateDispatch;
import ops.Operation;
import pools.TaskPool;
import reports.ReportData;
import results.TaskResult;
import app.media.tasks.TaskRunnable;
import sending.ReportSender;
import views.ViewAnimations;
import views.ViewProperty;
import worklog.WorkLog;

public final class ReportRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ReportRunnable() {
        this.kind = 1;
    }

    /**
     * Stores the view in first, the listener in second and the animator in third, matching the
     * casts made in case 2.
     */
    public ReportRunnable(View view, ViewProperty property, AnimatorListener listener, ValueAnimator animator) {
        this.kind = 2;
        this.first = view;
        this.second = listener;
        this.third = animator;
    }

    public ReportRunnable(Object obj1, Object obj2, Object obj3, int tag) {
        this.kind = tag;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Slots are filled out of parameter order: data in first, the completion source in second and
     * the sender in third, which is how the default branch reads them.
     */
    public ReportRunnable(ReportSender sender, ReportData data, TaskCompletionSource tcs) {
        this.kind = 4;
        this.third = sender;
        this.first = data;
        this.second = tcs;
    }

    // kind selects which of the bundled tasks runs
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ReportHost host = (ReportHost) this.first;
                ReportManager mgr = host.reportManager;
                // The bundle is run through operation code 3 on the manager; only a true result
                // posts the StateDispatch to the host's handler and then asks the host's reporter
                // to update.
                if (((Boolean)mgr.execute(new Operation(3, mgr, (Bundle)second))).booleanValue()) {
                    StateDispatch job = new StateDispatch(host, (bn) third);
                    host.handler.post(job);
                    ((CrashReporter)host.reporter.get()).update();
                }
                break;
            case 1:
                Object result;
                // Any exception from the callable is swallowed and turned into a null result, so
                // the handler is posted to whether or not the call succeeded.
                try {
                    result = ((Callable) first).call();
                } catch (Exception ignored) {
                    result = null;
                }

                // second must be a TaskPool that is also a TaskResult or the cast throws; the
                // result and the flag false go with the runnable to the handler's thread.
                TaskRunnable runnable = new TaskRunnable((TaskResult) (TaskPool) second, false, result, 14);

                ((Handler) third).post(runnable);
                break;
            case 2:
                AnimatorListener listener = (AnimatorListener) second;
                // apply runs before start(), so whatever it sets on the view is in place when the
                // animation begins.
                ViewAnimations.apply((View) first, listener);
                ((ValueAnimator) third).start();
                break;
            case 3:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                Context appContext = (Context) second;
                Intent intent = (Intent) first;

                try {
                    // A missing extra reads as false, and that false is then passed to setEnabled
                    // for the matching proxy component.
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLowProxyEnabled + "), BatteryChargingProxy (" + batteryChargingProxyEnabled + "), StorageNotLowProxy (" + storageNotLowProxyEnabled + "), NetworkStateProxy (" + networkStateProxyEnabled + "), ";
                    WorkLog.instance().log(ConstraintProxyUpdateReceiver.TAG, message);
                    ComponentToggle.setEnabled(appContext, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    ComponentToggle.setEnabled(appContext, ConstraintProxy.BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    ComponentToggle.setEnabled(appContext, ConstraintProxy.StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    ComponentToggle.setEnabled(appContext, ConstraintProxy.NetworkStateProxy.class, networkStateProxyEnabled);
                } finally {
                    // finish() is in finally so the broadcast's pending result is released even if
                    // logging or a toggle throws.
                    pendingResult.finish();
                }
                break;
            default:
                ReportSender sender = (ReportSender)third;
                ReportData data = (ReportData)first;

                // The report is sent and the tracker counter reset to zero before the thread
                // blocks for the delay.
                sender.sendReport(data, (TaskCompletionSource) this.second);
                ((AtomicInteger) sender.tracker.counter).set(0);
                // exponential backoff, capped at one hour
                double baseDelay = 60000.0 / sender.rate;
                // Example: rate 1 gives a 60000 ms base; with base 2 and 3 attempts that is 60000
                // * 2^3 = 480000 ms, and any product above 3600000 ms is cut to that value.
                double retryCount = sender.attemptCount();
                double delayMs = Math.min(3600000.0, baseDelay * Math.pow(sender.base, retryCount));

                StringBuilder msgBuilder = new StringBuilder("Delay for: ");
                // Locale.US fixes the period as decimal separator, so 480000 ms prints as 480.00.
                String unit = String.format(Locale.US, "%.2f", delayMs / 1000.0);
                String reportId = data.reportId;
                msgBuilder.append(unit)
                        .append(" s for report: ")
                        .append(reportId);

                String finalMessage = msgBuilder.toString();
                // Level 3 is Log.DEBUG, so the already-built message reaches logcat only when
                // debug logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", finalMessage, null);
                }
                try {
                    // Blocks the calling thread for the delay truncated to whole milliseconds; an
                    // interrupt ends the wait early and is swallowed, leaving the thread's
                    // interrupt flag cleared.
                    Thread.sleep((long) delayMs);
                } catch (InterruptedException ignored) {}

                break;
        }
    }
}
