/*
 * Resumes by passing the incoming result object to ResultKt.checkResult and then returning that
 * same object, so a resumption yields exactly what it was given.
 */
package app.coroutines2;

import continuation.Continuation;
import coroutine.RestrictedBaseContinuation;
import result.ResultKt;

public final class SuspendWrapper extends RestrictedBaseContinuation {
    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.checkResult(obj);
        return obj;
    }
}
