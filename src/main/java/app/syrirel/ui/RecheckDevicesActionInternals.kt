// Kind 1 of RecheckDevicesAction and its constructor, kept out of the build: the completion of a
// DataStore SimpleActor, a third-party library internal that no job reaches.

    constructor(onComplete: CompletionAction, actor: e2.i) {
        // Kind 1 selects the completion branch. Its state holds the callback that each
        // still-queued element is handed to.
        this.kind = 1
        this.target = onComplete
        this.argument = actor
        this.state = Y.q_2.e
    }


            1 -> {
                // Runs the completion callback first, then closes with the cause.
                val cause = value as Throwable?
                @Suppress("UNCHECKED_CAST")
                (target as (Throwable?) -> Unit).invoke(cause)
                val actor = argument as e2.i
                (actor.d as H7.l_2).r(false, cause)
                // hand every message still queued to the undelivered-element callback
                var delivered: Unit?
                do {
                    // The loop stops at the first null or H7.r_2 element.
                    var element: Any? = (actor.d as H7.l_2).j()
                    // This is reset on each pass, so the loop ends on the first pass that delivers
                    // nothing.
                    delivered = null
                    if (element is H7.r_2) {
                        element = null
                    }
                    if (element != null) {
                        @Suppress("UNCHECKED_CAST")
                        (state as (Any?, Throwable?) -> Unit).invoke(element, cause)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
