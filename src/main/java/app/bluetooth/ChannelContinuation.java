/*
 * Holds the suspended state of a ScanTransformCollector emit call and resumes it: invokeSuspend
 * stores the resumed value in result, sets the top bit of label and calls owner.emit again,
 * passing null and this continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScanTransformCollector owner;
    public FlowCollector collector;

    public Object value1;
    public Object value2;

    public ChannelContinuation(ScanTransformCollector owner, Continuation continuation) {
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
