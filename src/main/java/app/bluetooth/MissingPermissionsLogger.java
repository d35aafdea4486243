/*
 * A three-argument suspend lambda that logs the set of missing permissions together with the
 * Bluetooth-enabled flag at debug level, then returns that flag unchanged. Each invoke call builds
 * a fresh instance, copies the two inputs into its fields and runs invokeSuspend at once, so
 * instances are never shared between calls and the body does not suspend.
 */
package app.bluetooth;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.log.LogLevel;
import app.log.Logger2;

public final class MissingPermissionsLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Set missingPermissions;
    public boolean bluetoothEnabled;
    
    @Override
    public final Object invoke(Object missingPermissions, Object bluetoothEnabled, Object continuation) {
        MissingPermissionsLogger lambda = new MissingPermissionsLogger(3, (Continuation) continuation);
        lambda.missingPermissions = (Set) missingPermissions;
        // The cast unboxes, so a null second argument throws here.
        lambda.bluetoothEnabled = (boolean) bluetoothEnabled;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set missingPermissions = this.missingPermissions;
        boolean bluetoothEnabled = this.bluetoothEnabled;
        String TAG = PodMonitor.TAG;
        LogLevel logLevel = LogLevel.DEBUG;
        // The message string is only built when Logger2 has listeners.
        if (Logger2.INSTANCE.hasListeners()) {
            Logger2.INSTANCE.dispatch(TAG, logLevel, "devices: missingPermissions=" + missingPermissions + ", isBluetoothEnabled=" + bluetoothEnabled);
        }
        return bluetoothEnabled;
    }

    public MissingPermissionsLogger(int i, Continuation continuation) {
        super(i, continuation);
    }
}
