/*
 * Same segment factory as SegmentCreator, with its own shared instance; each call builds a new
 * segment linked to prev.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sync

import kotlinx.coroutines.sync.SemaphoreSegment

class SegmentCreatorTwo : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        val instance = SegmentCreatorTwo()
    }
}
