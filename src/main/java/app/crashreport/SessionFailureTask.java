/*
 * Reports a failed session to the AssetModuleService. It sends a Bundle containing only the
 * session id, plus the connection's package name. The reply goes to a CompletionCallback tagged 3
 * and built with the constructor's tcs2 completion source.
 */
package app.crashreport;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.file.AssetModuleService;
import io.file.RemoteTask;

public final class SessionFailureTask extends RemoteTask {
  public final int sessionId;
  public final TaskCompletionSource completer;
  public final SessionConnection service;
  public SessionFailureTask(SessionConnection service, TaskCompletionSource completer, int sessionId, TaskCompletionSource tcs2) {
    super(completer);
    this.sessionId = sessionId;
    // The source given to the superclass and the one kept here may differ; only this one reaches
    // the callback.
    this.completer = tcs2;
    this.service = service;
  }

  @Override
  public final void execute() {
    SessionConnection service = this.service;
    try {
      IInterface iInterface = service.connection.serviceInterface;
      String packageName = service.packageName;
      int sessionId = this.sessionId;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      ((AssetModuleService) iInterface).notifySessionFailed(packageName, bundle, SessionConnection.defaultCallbacks(), new CompletionCallback(service, completer, 3));
    } catch (RemoteException e) {
      // The failure is only logged; this code leaves the completion source untouched when the
      // binder call throws.
      SessionConnection.logger.logError(e, "notifySessionFailed");
    }
  }
}
