/*
 * Holds the suspended state of PodMonitor.updateDeviceState: on resume, invokeSuspend saves the
 * value into result, sets the top bit of label and calls updateDeviceState again with this
 * continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceStateContinuation extends ContinuationImpl {

    public int label;
    public final PodMonitor owner;

    public PodMonitor scanner;
    public Object result;
    
    public DeviceStateContinuation(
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
        return owner.updateDeviceState(this);
    }
}
