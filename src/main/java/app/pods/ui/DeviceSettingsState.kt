package app.pods.ui

import I7.O_2
import I7.d0_2
import bluetooth.OperationCollector
import bluetooth.ValueOperation
import bluetooth.ValueTransform
import connection.ConnectionStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import transform.TransformCollector
import transform.TransformFn

/**
 * Flow shared by several operators; [kind] selects how [state] is collected
 * and what [context] is used for.
 */
class DeviceSettingsState(
    val kind: Int,
    val state: Any?,
    val context: Any?,
) : Flow<Any?> {

    /**
     * The type of context depends on kind. A mismatched pair fails with ClassCastException only
     * when collection starts.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Whenever the action returns true, state is collected again. The attempt count starts
            // at 0.
            4 -> {
                val action = context as suspend FlowCollector<Any?>.(cause: Throwable, attempt: Long) -> Boolean
                (state as Flow<Any?>).retryWhen(action).collect(collector)
            }
            3 -> {
                // catch only handles exceptions thrown upstream. Exceptions thrown by collector
                // still propagate.
                val action = context as suspend FlowCollector<Any?>.(cause: Throwable) -> Unit
                (state as Flow<Any?>).catch(action).collect(collector)
            }
            // Kinds 1, 2 and 8 share OperationCollector, and only taskId and the type of context
            // differ between them.
            1 -> {
                (state as Flow<Any?>).collect(
                    OperationCollector(
                        taskId = 0,
                        collector = collector,
                        operation = context as ValueOperation
                    )
                )
            }

            2 -> {
                (state as Flow<Any?>).collect(
                    OperationCollector(
                        taskId = 1,
                        collector = collector,
                        operation = context as ValueTransform
                    )
                )
            }

            // Here context must be a PodSetupViewModel, and the array passed to the combine call
            // gets one untyped slot per flow.
            0 -> {
                val flows = state as Array<Flow<*>>
                val arrayFactory = ArrayFactory(flows, 0)
                val transform = PodDeviceMapper(
                    taskName = null,
                    managedList = context as PodSetupViewModel,
                    taskType = 1,
                )
                J7.c_2.a(
                    collector,
                    arrayFactory,
                    transform,
                    flows,
                )
            }

            // For kinds 5, 6 and 7, the O_2 mode (1, 2, 3) rises with the function's parameter
            // count (4, 5, 6), so change them together.
            5 -> {
                J7.c_2.a(
                    collector,
                    d0_2.a,
                    O_2(null, context as Function4<*, *, *, *, *>, 1),
                    state as Array<Flow<*>>,
                )
            }

            6 -> {
                J7.c_2.a(
                    collector,
                    d0_2.a,
                    O_2(null, context as Function5<*, *, *, *, *, *>, 2),
                    state as Array<Flow<*>>,
                )
            }

            7 -> {
                J7.c_2.a(
                    collector,
                    d0_2.a,
                    O_2(null, context as Function6<*, *, *, *, *, *, *>, 3),
                    state as Array<Flow<*>>,
                )
            }

            8 -> {
                (state as Flow<Any?>).collect(
                    OperationCollector(
                        taskId = 6,
                        collector = collector,
                        operation = context as ConnectionStateHolder
                    )
                )
            }

            else -> {
                (state as Flow<Any?>).collect(
                    TransformCollector(
                        collector = collector,
                        transform = context as TransformFn
                    )
                )
            }
        }
    }
}
