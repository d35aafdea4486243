/*
 * A single Runnable type that carries many unrelated deferred actions, chosen by kind and applied
 * to a target and a payload. The actions post player messages, step activity recreation, resume
 * coroutines, drive an asset-pack extraction loop, deliver callbacks, track work constraints,
 * drain serial queues and report billing timeouts. Kinds 8 and 20 reuse payload as mutable state:
 * it holds the task currently running, and toString reads it. Kind 20 drains an
 * app.events.SerialExecutor queue under that queue's lock, using the executor's state and runCount
 * fields. Any throwable escaping run is rethrown unchanged through rethrow$.
 */
package app.media.tasks;

import coroutines.CoroutineExtensionsKt;
import coroutines.PermissionListAdapter;

import assetpacks.ChunkTask;
import assetpacks.ExtractionException;
import assetpacks.ExtractionService;
import assetpacks.ExtractorLoop;
import assetpacks.SessionStore;
import assetpacks.ExtractionTask;
import assetpacks.IntentRelay;
import assetpacks.MergeTask;
import assetpacks.PackTask;
import assetpacks.PackTaskHandler;
import assetpacks.MetadataTask;
import assetpacks.PatchTask;
import assetpacks.PatchTaskHandler;
import assetpacks.SliceTask;
import assetpacks.SessionNotifier;

import views.ViewTagStore;

import worklog.WorkLogger;

import processing.WorkerHandle;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.IndexedCallable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The kind comes from type. The surface is stored as payload and videoScalingMode as target,
     * which is the reverse of the argument order used by the three-argument constructor.
     */
    public TaskRunnable(Object surface, boolean reset, Object videoScalingMode, int type) {
        this.kind = type;
        this.payload = surface;
        this.target = videoScalingMode;
    }

    /**
     * Kind 20 worker for a serial executor. payload starts null and later holds the task being
     * run, which toString reports.
     */
    public TaskRunnable(app.events.SerialExecutor service) {
        this.kind = 20;
        this.target = service;
    }

    /**
     * Kind 19: run keeps reposting this runnable on the view while the behavior's drag helper is
     * still settling.
     */
    public TaskRunnable(com.google.android.material.behavior.SwipeDismissBehavior behavior, android.view.View view, boolean dismiss) {
      this.kind = 19;
      this.target = behavior;
      this.payload = view;
   }

    /**
     * Wraps drainQueue so that an Error escaping a task resets the executor's state to 1 before
     * the Error propagates. Without this, the state would stay 4, and every later drainQueue would
     * treat the executor as already running and return at once.
     */
    private void runOrReset() {
      try {
         this.drainQueue();
      } catch (Error e) {
         synchronized (((app.events.SerialExecutor)this.target).queue) {
            ((app.events.SerialExecutor)this.target).state = 1;
         }

         throw e;
      }
   }

    /**
     * Takes ownership of the executor, then runs queued tasks one at a time until the queue is
     * empty. Queue access and state changes happen under the queue lock, but each task runs
     * outside it, so other threads can keep enqueuing while a task runs.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;

        try {
            while(true) {
                synchronized (((app.events.SerialExecutor)this.target).queue) {
                    // Ownership is claimed only on the first pass; later passes only poll.
                    if (!started) {
                        app.events.SerialExecutor executor = (app.events.SerialExecutor)this.target;
                        // State 4 means another worker is already draining, so this one leaves
                        // without touching the queue.
                        if (executor.state == 4) {
                            return;
                        }

                        executor.runCount += 1L;
                        executor.state = 4;
                        started = true;
                    }

                    // The polled task is kept in payload so toString can report it while it runs.
                    this.payload = ((app.events.SerialExecutor)this.target).queue.poll();
                    // An empty queue ends the run and marks the executor as state 1, which
                    // toString shows as IDLE, in the same locked block as the poll.
                    if (this.payload == null) {
                        ((app.events.SerialExecutor)this.target).state = 1;
                        return;
                    }
                }

                // Clears the interrupt flag before each task so a task does not see an interrupt
                // left over from an earlier one. The flags are accumulated and restored in the
                // finally below.
                interrupted |= Thread.interrupted();

                // A RuntimeException is logged and the loop moves on to the next task. Errors
                // leave the loop and reach runOrReset.
                try {
                    ((Runnable)this.payload).run();
                } catch (RuntimeException e) {
                    app.events.SerialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)this.payload, e);
                } finally {
                    // Clearing payload after each task makes toString fall back to showing the
                    // state between tasks.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged while
        // the compiler treats it as unchecked. The RuntimeException return type lets callers write
        // throw rethrow$(e).
        throw (T) th;
    }

    /**
     * Dispatches on kind. Kinds 0 to 24 have their own cases, and every other value, including
     * negatives, falls to the future-timeout default.
     */
    @Override
    public final void run() {
    // Catches everything, including checked exceptions from the cases, and rethrows it as-is
    // without wrapping.
    try {
    // Each kind runs a different deferred task on its target and payload.
    switch (this.kind) {
            // prepareHandler is called before getHandler, but the handler is still null-checked.
            // The SurfaceTexture is posted as the message object under code 111.
            case 0: {
                PlayerController controller = (PlayerController) this.target;
                PlayerController.prepareHandler(controller);
                if (PlayerController.getHandler(controller) != null) {
                    PlayerController.getHandler(controller).obtainMessage(111, (SurfaceTexture)this.payload).sendToTarget();
                }
                return;
            }
            // Same pattern as kind 0, but posts a SurfaceHolder under code 110.
            case 1: {
                PlayerController controller = (PlayerController) this.target;
                PlayerController.prepareHandler(controller);
                if (PlayerController.getHandler(controller) != null) {
                    PlayerController.getHandler(controller).obtainMessage(110, (SurfaceHolder)this.payload).sendToTarget();
                }
                return;
            }
            // Same pattern as kind 0, but posts a media.PlayerSource under code 107.
            case 2: {
                PlayerController controller = (PlayerController) this.target;
                PlayerController.prepareHandler(controller);
                if (PlayerController.getHandler(controller) != null) {
                    PlayerController.getHandler(controller).obtainMessage(107, (media.PlayerSource)this.payload).sendToTarget();
                }
                return;
            }
            // Stores the target object as the callbacks' currentToken.
            case 3:
                ((activity.RecreationCallbacks)this.payload).currentToken = this.target;
                return;
            // Unregisters the target callbacks from the Application held in payload.
            case 4:
                ((Application)this.payload).unregisterActivityLifecycleCallbacks((activity.RecreationCallbacks)this.target);
                return;
            // Calls performStop reflectively on the payload, with the target and false as
            // arguments.
            case 5:
                try {
                    Method performStop = activity.ActivityRecreation.performStop3Params;
                    // Prefers the three-parameter method, whose extra argument is the reason
                    // string. If that method was not resolved, it falls back to the two-parameter
                    // one.
                    if (performStop != null) {
                        performStop.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        activity.ActivityRecreation.performStop2Params.invoke(this.payload, this.target, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException can propagate, and only when its message
                    // starts with "Unable to stop". Subclasses, a null message and any other
                    // message are swallowed. Exceptions thrown inside the invoked method arrive
                    // wrapped in InvocationTargetException and are logged by the next catch.
                    if (e.getClass() != RuntimeException.class) {
                        return;
                    }

                    if (e.getMessage() == null) {
                        return;
                    }

                    if (e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    } else {
                        return;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            // Resumes the target continuation using the payload adapter.
            case 6:
                ((coroutines.ResumableContinuation)this.target).resumeOn((PermissionListAdapter)this.payload);
                return;
            // Here the roles are swapped: payload is the continuation and target is the
            // dispatcher.
            case 7:
                ((coroutines.ResumableContinuation)this.payload).resumeOn((dispatchers.MainDispatcher)this.target);
                return;
            // Runs tasks from a BoundedDispatcher in a loop, starting with payload and then taking
            // tasks from nextTask until it returns null.
            case 8: {
                int count = 0;

                while(true) {
                    try {
                        ((Runnable)this.payload).run();
                    } catch (Throwable e) {
                        // A failing task is reported, and the loop carries on with the next task.
                        CoroutineExtensionsKt.handleException(e, context.EmptyContext.INSTANCE);
                    }

                    internal.BoundedDispatcher dispatcher = (internal.BoundedDispatcher)this.target;
                    Runnable next = dispatcher.nextTask();
                    if (next == null) {
                        return;
                    }

                    // The next task is stored in payload so that, if this runnable is dispatched
                    // again, it resumes with that task.
                    this.payload = next;
                    ++count;
                    // count counts completed tasks. After the 16th task, count is 16, so if the
                    // delegate needs dispatching, the 17th task is handed back to it inside this
                    // runnable instead of running here. If the delegate does not need dispatching,
                    // the loop continues.
                    if (count >= 16 && dispatcher.delegate.isDispatchNeeded(dispatcher)) {
                        dispatcher.delegate.dispatch(dispatcher, this);
                        return;
                    }
                }
            }
            // Starts the extraction loop only when the session store's locked check of the Bundle
            // in target returns true.
            case 9: {
                ExtractionService service = (ExtractionService)this.payload;
                SessionStore store = service.sessionStore;
                if ((Boolean) store.runLocked(new IndexedCallable(3, store, (Bundle)this.target))) {
                    ExtractorLoop loop = service.extractorLoop;
                    providers.LazyProvider notifierProvider = loop.serviceProvider;
                    ExtractorLoop.logger.info("Run extractor loop");
                    AtomicBoolean looping = loop.looping;
                    // compareAndSet makes sure only one thread runs the loop. A second caller logs
                    // a warning and returns.
                    if (looping.compareAndSet(false, true)) {
                        while(true) {
                            ExtractionTask task;
                            try {
                                task = loop.taskSource.nextTask();
                            } catch (ExtractionException e) {
                                ExtractorLoop.logger.error("Error while getting next extraction task: %s", e.getMessage());
                                // Only a non-negative sessionId is reported and failed. Either
                                // way, task becomes null below, so an error while fetching ends
                                // the loop.
                                if (e.sessionId >= 0) {
                                    ((SessionNotifier)notifierProvider.get()).reportFailure(e.sessionId);
                                    loop.failSession(e.sessionId, e);
                                }
                                task = null;
                            }

                            // Clearing looping lets a later kind 9 run start the loop again.
                            if (task == null) {
                                looping.set(false);
                                return;
                            }

                            try {
                                // Each task goes to the handler for its type, and continue moves
                                // on to the next task.
                                if (task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask)task);
                                    continue;
                                }

                                if (task instanceof SliceTask) {
                                    loop.sliceHandler.handle((SliceTask)task);
                                    continue;
                                }

                                if (task instanceof MergeTask) {
                                    loop.mergeHandler.handle((MergeTask)task);
                                    continue;
                                }

                                if (task instanceof PackTask) {
                                    loop.packHandler.handle((PackTask)task);
                                    continue;
                                }

                                if (task instanceof MetadataTask) {
                                    loop.metadataHandler.handle((MetadataTask)task);
                                    continue;
                                }

                                if (task instanceof PatchTask) {
                                    loop.patchHandler.handle((PatchTask)task);
                                    continue;
                                }

                                // A task of an unknown type is only logged, and the loop
                                // continues.
                                ExtractorLoop.logger.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                // A handler exception fails that task's session, and the loop
                                // continues with the next task.
                                ExtractorLoop.logger.error("Error during extraction task: %s", e.getMessage());
                                ((SessionNotifier)notifierProvider.get()).reportFailure(task.sessionId);
                                loop.failSession(task.sessionId, e);
                            }
                        }
                    } else {
                        ExtractorLoop.logger.warn("runLoop already looping; return");
                        return;
                    }
                }
                return;
            }
            // Hands the Intent in target to the relay's receiver.
            case 10:
                ((IntentRelay)this.payload).receiver.deliver((Intent)this.target);
                return;
            // Forwards the task's stage, bytes and pack name to the handler's listener.
            case 11: {
                PackTaskHandler handler = (PackTaskHandler)this.payload;
                PackTask task = (PackTask)this.target;
                // getClass() throws NullPointerException if handler is null, before any listener
                // call.
                handler.getClass();
                String packName = (String)task.packName;
                long bytes = task.bytes;
                handler.listener.onProgress(task.stage, bytes, packName);
                return;
            }
            // Same as kind 11, for a PatchTask.
            case 12: {
                PatchTaskHandler handler = (PatchTaskHandler)this.payload;
                PatchTask task = (PatchTask)this.target;
                handler.getClass();
                String packName = (String)task.packName;
                long bytes = task.bytes;
                handler.listener.onProgress(task.stage, bytes, packName);
                return;
            }
            // The callback is read from the holder at run time. If it is null, the Typeface in
            // target is dropped.
            case 13: {
                holders.CreationExtrasHolder holder = (holders.CreationExtrasHolder)this.payload;
                fonts.FontCallback callback = (fonts.FontCallback)holder.value;
                if (callback != null) {
                    callback.onFontLoaded((Typeface)this.target);
                }
                return;
            }
            // Passes target to the consumer held in payload.
            case 14:
                ((functions.ValueConsumer)this.payload).accept(this.target);
                return;
            // Logs the work id, then passes the spec to the target's scheduler.
            case 15: {
                common.WorkSpecEntry workSpec = (common.WorkSpecEntry)this.payload;
                WorkLogger.get().debug(delayed.DelayedScheduler.TAG, "Scheduling work " + workSpec.id);
                ((delayed.DelayedScheduler)this.target).scheduler.schedule(workSpec);
                return;
            }
            // Waits for the future without reacting to interrupts, then delivers exactly one
            // callback.
            case 16: {
                futures.ResultCallback callback = (futures.ResultCallback)this.target;
                Future future = (Future)this.payload;
                Object result;

                try {
                    result = app.ui.ViewUtils.getUninterruptibly((futures.TrackedFuture)future);
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped, so the callback receives the task's own
                    // cause.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }

                // onSuccess is outside the try, so an exception thrown by the callback is not
                // turned into onFailure.
                callback.onSuccess(result);
                return;
            }
            // Looks up the running worker for the id in payload and, if its spec has constraints,
            // starts tracking them on the dispatcher.
            case 17: {
                processing.WorkProcessor processor = ((foreground.ForegroundDispatcher)this.target).workManager.processor;
                String workId = (String)this.payload;
                common.WorkSpecEntry workSpec = null;
                // Only the spec is copied out under the processor lock. That lock is released
                // before the dispatcher lock is taken, so the two are never held together.
                synchronized (processor.lock) {
                    WorkerHandle worker = processor.getWorker(workId);
                    if (worker != null) {
                        workSpec = worker.workSpec;
                    }
                }

                // Nothing happens when no worker is registered for the id.
                if (workSpec != null) {
                    if (!workSpec.hasConstraints()) {
                        return;
                    }

                    foreground.ForegroundDispatcher dispatcher = (foreground.ForegroundDispatcher)this.target;
                    // The spec and its tracking job are stored under the same generational id
                    // within one locked block, so the two maps stay paired.
                    synchronized (dispatcher.lock) {
                        dispatcher.trackedSpecs.put(common.WorkSpecKeys.generationalId(workSpec), workSpec);
                        coroutines.CoroutineJob job = constraints.ConstraintTracking.listen(dispatcher.constraintsTracker, workSpec, ((executors.TaskExecutor)dispatcher.taskExecutor).dispatcher, dispatcher);
                        dispatcher.trackingJobs.put(common.WorkSpecKeys.generationalId(workSpec), job);
                    }
                }
                return;
            }
            // Runs the target task, then schedules the queue's next runnable.
            case 18:
                try {
                    ((Runnable)this.target).run();
                } finally {
                    // Being in finally, this runs even if the task throws, so one failing task
                    // does not stall the queue.
                    synchronized (((serial.SerialQueue)this.payload).lock) {
                        ((serial.SerialQueue)this.payload).scheduleNext();
                    }
                }
                return;
            // Keeps settling the drag on each animation frame, and stops once the helper reports
            // it is done or the helper is null.
            case 19: {
                drag.DragHelper dragHelper = ((SwipeDismissBehavior)this.target).viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Reads the shared view map before posting the next settle step.
                    WeakHashMap viewMap = ViewTagStore.weakViews;
                    ((View)this.payload).postOnAnimation(this);
                }
                return;
            }
            // Drains the serial executor through runOrReset, which resets the state if an Error
            // escapes.
            case 20:
                this.runOrReset();
                return;
            // Logs a timeout event with code 9 and reports TIMEOUT to the handler as the purchases
            // response.
            case 21: {
                billingclient.BillingClientCore client = (billingclient.BillingClientCore)this.payload;
                client.getClass();
                billingclient.BillingResponse timeout = billingclient.BillingResults.TIMEOUT;
                client.logEvent(billingclient.BillingLogs.create(24, 9, timeout));
                // The purchases argument comes from zzai.zzk().
                zzai purchases = zzai.zzk();
                ((app.billing.BillingResponseHandler)this.target).onQueryPurchasesResponse(timeout, purchases);
                return;
            }
            // Same as kind 21, but logs code 7 and reports a new, empty list of product details.
            case 22: {
                billingclient.BillingClientCore client = (billingclient.BillingClientCore)this.payload;
                client.getClass();
                billingclient.BillingResponse timeout = billingclient.BillingResults.TIMEOUT;
                client.logEvent(billingclient.BillingLogs.create(24, 7, timeout));
                ArrayList details = new ArrayList();
                ((app.billing.BillingResponseHandler)this.target).onProductDetailsResponse(timeout, details);
                return;
            }
            // Forwards the response with a null purchase list to the broadcast manager's listener.
            // If there is no listener, it only logs.
            case 23: {
                billingclient.BillingClientCore client = (billingclient.BillingClientCore)this.payload;
                billingclient.BillingResponse response = (billingclient.BillingResponse)this.target;
                if (((app.billing.BillingManager)client.broadcastManager.listener) != null) {
                    ((app.billing.BillingManager)client.broadcastManager.listener).onPurchasesUpdated(response, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            // Logs a timeout event with code 3, then calls the static onTimeout with TIMEOUT.
            case 24: {
                billingclient.BillingClientCore client = (billingclient.BillingClientCore)this.payload;
                billingclient.BillingResponse timeout = billingclient.BillingResults.TIMEOUT;
                client.logEvent(billingclient.BillingLogs.create(24, 3, timeout));
                listeners.TimeoutListener listener = (listeners.TimeoutListener)this.target;
                // getClass() throws if the target listener is null, even though onTimeout is
                // static.
                listener.getClass();
                listeners.TimeoutListener.onTimeout(timeout);
                return;
            }
            // Timeout guard: a future that is still pending is cancelled with interruption, and
            // then the optional target Runnable runs.
            default: {
                Future future = (Future)this.payload;
                // A future that has already finished or been cancelled is left alone, and the
                // target Runnable does not run.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable onTimeout = (Runnable)this.target;
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
         }
    } catch (Throwable e) {
        throw rethrow$(e);
    }
       }

       /**
        * Kinds 16 and 20 describe their contents. Every other kind uses Object.toString.
        */
       @Override
       public String toString() {
          switch(this.kind) {
          // Adds a value holder carrying the callback to the end of the builder's linked chain, so
          // the output includes the callback.
          case 16:
             strings.ToStringBuilder builder = new strings.ToStringBuilder(this.getClass().getSimpleName(), 10);
             common.ValueHolder holder = new common.ValueHolder();
             ((common.ValueHolder)builder.tail).next = holder;
             builder.tail = holder;
             holder.value = (futures.ResultCallback)this.target;
             return builder.toString();
          // Shows the running task if there is one, and otherwise the executor's state name.
          case 20:
             Runnable running = (Runnable)this.payload;
             String description;
             if (running != null) {
                description = "SequentialExecutorWorker{running=" + running + "}";
             } else {
                StringBuilder text = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((app.events.SerialExecutor)this.target).state;
                byte stateIndex;
                // Maps the state value to an index: 1, 2, 3 and 4 keep their value, and anything
                // else becomes 0.
                if (state != 3) {
                   if (state != 2) {
                      if (state != 1) {
                         if (state != 4) {
                            stateIndex = 0;
                         } else {
                            stateIndex = 4;
                         }
                      } else {
                         stateIndex = 1;
                      }
                   } else {
                      stateIndex = 2;
                   }
                } else {
                   stateIndex = 3;
                }

                // Index 1 gives IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING. Index 0 leaves the text
                // "null". For example, state 4 gives "SequentialExecutorWorker{state=RUNNING}".
                String stateName = "null";
                if (stateIndex != 0) {
                   if (stateIndex != 1) {
                      if (stateIndex != 2) {
                         if (stateIndex != 3) {
                            if (stateIndex == 4) {
                               stateName = "RUNNING";
                            }
                         } else {
                            stateName = "QUEUED";
                         }
                      } else {
                         stateName = "QUEUING";
                      }
                   } else {
                      stateName = "IDLE";
                   }
                }

                text.append(stateName);
                text.append("}");
                description = text.toString();
             }

             return description;
          default:
             return super.toString();
          }
       }
}
