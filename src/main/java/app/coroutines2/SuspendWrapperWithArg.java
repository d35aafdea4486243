/*
 * Continuation whose constructor forwards both the caller continuation and an explicit
 * ContinuationContext to BaseContinuation; on resume it runs ResultKt.checkResult on the result
 * and returns that same object.
 */
package app.coroutines2;

import continuation.Continuation;
import continuation.ContinuationContext;
import coroutine.BaseContinuation;
import result.ResultKt;

public final class SuspendWrapperWithArg extends BaseContinuation {
    public SuspendWrapperWithArg(Continuation continuation, ContinuationContext context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.checkResult(obj);
        return obj;
    }
}
