/*
 * Keeps the state of PodMonitor.scanList across a suspension, including a Mutex and a device list;
 * invokeSuspend stores the resumed value, sets the top bit of label and calls PodMonitor.scanList
 * again with this continuation.
 */
package app.bluetooth;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ScanListContinuation extends ContinuationImpl {

    public int label;
    public final PodMonitor owner;
    public PodMonitor scanner;
    public Mutex mutex;
    public List devices;
    public Object result;

    public ScanListContinuation(
            PodMonitor owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = (this.label | Integer.MIN_VALUE);
        return PodMonitor.scanList(owner, null, this);
    }
}
