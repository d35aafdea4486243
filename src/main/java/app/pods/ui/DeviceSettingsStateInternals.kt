// Kinds of DeviceSettingsState kept out of the build: inlined kotlinx.coroutines operators
// (retryWhen, catch, per-value collectors, combine of four to six flows) that nothing constructs
// and whose collector types the tree lacks.

import I7.O_2
import I7.d0_2
import bluetooth.OperationCollector
import bluetooth.ValueOperation
import bluetooth.ValueTransform
import connection.ConnectionStateHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import transform.TransformCollector
import transform.TransformFn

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
