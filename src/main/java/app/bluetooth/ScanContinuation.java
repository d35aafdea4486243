/*
 * Keeps the state of PodMonitor.scan across a suspension, including a device collection and an
 * iterator over devices; invokeSuspend stores the result, sets the top bit of label and calls
 * PodMonitor.scan again with this continuation.
 */
package app.bluetooth;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PodMonitor owner;

    public PodMonitor scanner;
    public Collection devices;
    public Iterator<?> deviceIterator;

    public ScanContinuation(
            PodMonitor owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = (label | Integer.MIN_VALUE);
        return PodMonitor.scan(owner, null, this);
    }
}
