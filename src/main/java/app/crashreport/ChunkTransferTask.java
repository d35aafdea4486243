/*
 * Runs one binder call about a single chunk of an asset module on the connected
 * AssetModuleService. The call is chosen by status. Each branch packs session id, module name,
 * slice id and chunk number into a Bundle under fixed keys. It sends the Bundle with the
 * SessionConnection's package name. The reply goes to a CompletionCallback tagged 2 for the
 * transfer notice or 1 for the descriptor request.
 */
package app.crashreport;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.file.AssetModuleService;
import io.file.RemoteTask;

public final class ChunkTransferTask extends RemoteTask {

  /** Selects the call: 0 reports a transferred chunk, anything else requests its file descriptor. */
  public final int status;
  public final int chunkNumber;
  public final String sliceId;
  public final String moduleName;
  public final int sessionId;
  /**
   * This is the completion source given to the reply callback. It is the constructor's tcs2, not
   * the completer handed to the superclass.
   */
  public final TaskCompletionSource completer;
  /**
   * Supplies the bound service interface and the package name that is sent with every call.
   */
  public final SessionConnection service;
  public ChunkTransferTask(SessionConnection service, TaskCompletionSource completer, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource tcs2, int status) {
    super(completer);
    this.status = status;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.completer = tcs2;
    this.service = service;
  }

  @Override
  public final void execute() {
    switch (status) {
      case 0: {
        // The transfer notice and the descriptor request build identical Bundles; only the remote
        // method and the callback tag differ.
        SessionConnection service = this.service;
        try {
          IInterface iInterface = service.connection.serviceInterface;
          String packageName = service.packageName;
          int sessionId = this.sessionId;
          String moduleName = this.moduleName;
          String sliceId = this.sliceId;
          int chunkNumber = this.chunkNumber;
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);

          ((AssetModuleService) iInterface).notifyChunkTransferred(packageName, bundle, SessionConnection.defaultCallbacks(), new CompletionCallback(service, this.completer, 2));

        } catch (RemoteException e) {
          // A failed notice is only logged here; this branch does not complete or fail
          // this.completer itself.
          SessionConnection.logger.logError(e, "notifyChunkTransferred");
        }
        return;
      }
      default: {
        TaskCompletionSource completer = this.completer;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        int sessionId = this.sessionId;
        SessionConnection service = this.service;
        try {
          IInterface iInterface = service.connection.serviceInterface;
          String packageName = service.packageName;
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);

          ((AssetModuleService) iInterface).getChunkFileDescriptor(packageName, bundle, SessionConnection.defaultCallbacks(), new CompletionCallback(service, completer, 1));

        } catch (RemoteException e) {
          // Unlike the notice branch, a failed descriptor request also fails the completer. This
          // means a caller waiting on the descriptor sees the RemoteException wrapped in a
          // RuntimeException.
          SessionConnection.logger.logErrorFormatted("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, chunkNumber, sessionId);
          completer.trySetException(new RuntimeException(e));
        }
        return;
      }
    }
  }
}
