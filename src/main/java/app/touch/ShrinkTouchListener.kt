package app.touch

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.MotionEvent
import android.view.View
import app.gesture.ClickListenerAdapter

/**
 * One listener serves three roles chosen by kind. The target must match the kind, or the cast
 * throws ClassCastException.
 */
class ShrinkTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val comp = target as AppComponent
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val elapsed = now - comp.lastReleaseTime
                    // A release within 0 to 300 ms of the previous one keeps ready as it is. A
                    // longer gap, or a negative one after a clock change, clears ready before
                    // onRelease runs.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        comp.ready = false
                    }
                    comp.onRelease()
                    comp.ready = true
                    // The time is taken after onRelease, so the next gap is measured from the end
                    // of this release.
                    comp.lastReleaseTime = System.currentTimeMillis()
                }
            }
            1 -> {
                val view = target as View
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A press shrinks the view to 93% over 100 ms.
                        ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat(
                                View.SCALE_X,
                                1f,
                                0.93f
                            ),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.93f)
                        ).apply {
                            duration = 100L
                            start()
                        }
                    }

                    // Cancel also restores full size, so an aborted gesture never leaves the view
                    // shrunk.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat(
                                View.SCALE_X,
                                0.93f,
                                1.0f
                            ),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.93f, 1.0f)
                        ).apply {
                            duration = 100L
                            start()
                        }
                    }
                }
            }
            else -> {
                return ClickListenerAdapter.onTouch(
                    target as ClickListenerAdapter,
                    v,
                    event
                )
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs for kinds 0 and 1.
        return false
    }
}
