/*
 * Runs forever under PermissionsHelpFragment.lock and asks TimeoutQueue.awaitTimeout for the next
 * expired timeout. If awaitTimeout returns the queue head, the thread clears head and exits. Any
 * other non-null result has timedOut called after the lock is released. Interrupts are swallowed,
 * so the loop just continues.
 */
package app.net.io;

import java.util.concurrent.locks.ReentrantLock;

import support.TimeoutQueue;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                ReentrantLock reentrantLock = PermissionsHelpFragment.lock;
                reentrantLock.lock();
                PermissionsHelpFragment next;
                try {
                    // awaitTimeout is called while the lock is held, and the lock is released in
                    // the finally block on every path.
                    next = TimeoutQueue.awaitTimeout();
                    // Getting the head back means the watchdog should stop.
                    if (next == PermissionsHelpFragment.head) {
                        PermissionsHelpFragment.head = null;
                        return;
                    }
                } finally {
                    reentrantLock.unlock();
                }
                if (next != null) {
                    // Called after unlocking, so the lock is not held while a timeout action such
                    // as closing a socket runs.
                    next.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
