/*
 * Wraps an upstream flow so each collect call sends its items through a collector built around the
 * downstream collector and the shared PodMonitor. The kind field picks that collector: 0 gives
 * ScanCollector with third argument 0, 1 gives ScanTransformCollector, and any other value gives
 * ScanCollector with third argument 1. A new collector is built on every collect, so separate
 * collections share no collector state.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow through a collector wrapper chosen by kind.
public final class CollectorWrapper implements Flow {

    public final int kind;

    public final Flow upstream;
    public final PodMonitor transform;
    
    public CollectorWrapper(
        Flow upstream,
        PodMonitor transform,
        int kind
    ) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                var wrappedCollector = new ScanCollector(
                    collector,
                    transform,
                    0
                );

                Object result = upstream.collect(wrappedCollector, continuation);
                // A suspended upstream collect is handed back as COROUTINE_SUSPENDED so the caller
                // suspends too; any other completion value is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 1: {
                var wrappedCollector = new ScanTransformCollector(collector, transform);
                Object result = upstream.collect(wrappedCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default: {
                var wrappedCollector = new ScanCollector(
                    collector,
                    transform,
                    1
                );

                Object result = upstream.collect(wrappedCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
