/*
 * Timeout bound to one Socket. When it fires, timedOut closes the socket, so any thread blocked on
 * it fails. newTimeoutException builds a SocketTimeoutException with the message timeout and the
 * given IOException as its cause. Failures while closing are logged through Okio.LOGGER and not
 * thrown.
 */
package app.net.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import app.ui.AppUtils;

public final class SocketAsyncTimeout extends PermissionsHelpFragment {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause is allowed, and the exception is then returned without a cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            // Closing the socket makes any read or write blocked on it fail.
            socket.close();
        } catch (Exception e) {
            // Ordinary close failures are logged and not thrown, so they do not reach the code
            // that called timedOut.
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only AssertionErrors that AppUtils.isGetsocknameError accepts are logged; all others
            // are rethrown.
            if (!AppUtils.isGetsocknameError(e)) {
                throw e;
            }
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
