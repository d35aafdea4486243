/*
 * Tells the AssetModuleService that a module of a session has completed. It sends a Bundle holding
 * only the session id and module name, together with the connection's package name. The reply is
 * handed to a ModuleCallback built with the service, the tcs2 completion source, the session id,
 * the module name and status. In this class, status is only passed through to that callback. A
 * RemoteException is logged and does not touch the completion source here.
 */
package app.crashreport;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.file.AssetModuleService;
import io.file.RemoteTask;

public final class ModuleCompletionTask extends RemoteTask {

  public final TaskCompletionSource completer;
  public final int status;
  public final SessionConnection service;
  public final int sessionId;
  public final String moduleName;

  public ModuleCompletionTask(SessionConnection service, TaskCompletionSource completer, int sessionId, String moduleName, TaskCompletionSource tcs2, int status) {
    super(completer);
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    // The constructor's second completion source, not the superclass's, is the one that reaches
    // ModuleCallback.
    this.completer = tcs2;
    this.status = status;
    this.service = service;
  }

  @Override
  public final void execute() {
    try {
      SessionConnection service = this.service;
      IInterface iInterface = service.connection.serviceInterface;
      String packageName = service.packageName;
      int sessionId = this.sessionId;
      String moduleName = this.moduleName;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);

      ((AssetModuleService) iInterface).notifyModuleCompleted(packageName, bundle, SessionConnection.defaultCallbacks(), new ModuleCallback(this.service, this.completer, this.sessionId, this.moduleName, this.status));
    } catch (RemoteException e) {
      SessionConnection.logger.logError(e, "notifyModuleCompleted");
    }
  }
}
