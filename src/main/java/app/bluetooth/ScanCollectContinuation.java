/*
 * Holds the suspended state of a ScanCollector emit call: invokeSuspend stores the resumed value
 * in result, sets the top bit of label and calls owner.emit again with null and this continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScanCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScanCollector owner;
    public FlowCollector collector;

    public ScanCollectContinuation(
        ScanCollector owner,
        Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label = (this.label | Integer.MIN_VALUE);

        return owner.emit(null, this);
    }
}
