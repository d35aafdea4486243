package app.touch

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.MotionEvent
import android.view.View

/**
 * Kind 1 shrinks the target view while it is pressed. The target must match the kind, or the cast
 * throws ClassCastException.
 */
class ShrinkTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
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
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }
}
