/*
 * Holds the suspended state of a ScanCollector emit call: invokeSuspend saves the resumed value,
 * sets the top bit of label and calls owner.emit again with null and this continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScanCollector owner;

    public StateContinuation(
            ScanCollector d,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = d;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.emit(null, this);
    }
}
