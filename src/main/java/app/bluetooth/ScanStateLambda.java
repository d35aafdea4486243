/*
 * A six-argument suspend lambda that combines a latency mode and four boolean flags into one
 * ScanState. Each invoke call creates a new instance, copies its inputs into fields and runs
 * invokeSuspend directly, which builds the ScanState without suspending.
 */
package app.bluetooth;

import audio.LatencyMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ScanStateLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public boolean bluetoothEnabled;
    public LatencyMode latencyMode;
    public boolean locationEnabled;
    public boolean permissionsGranted;
    public boolean scanning;
    
    public ScanStateLambda(Continuation continuation) {
        super(6, continuation);
    }
    
    @Override
    public final Object invoke( Object mode, Object scanningEnabled, Object hasPermissions, Object isLocationEnabled, Object isBluetoothEnabled, Object continuation) {
        ScanStateLambda lambda = new ScanStateLambda( (Continuation)continuation);
        lambda.latencyMode = (LatencyMode) mode;
        // Casting to boolean unboxes, so a null flag throws a NullPointerException.
        lambda.scanning = (boolean) scanningEnabled;
        lambda.permissionsGranted = (boolean) hasPermissions;
        lambda.locationEnabled = (boolean) isLocationEnabled;
        lambda.bluetoothEnabled = (boolean) isBluetoothEnabled;
        return lambda.invokeSuspend( Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The argument order here differs from invoke: location comes before permissions here,
        // while invoke takes permissions before location.
        return new ScanState(
            this.latencyMode,
            this.scanning,
            this.locationEnabled,
            this.permissionsGranted,
            this.bluetoothEnabled
        );
    }
}
