// Kinds 0 and else of ShrinkTouchListener, kept out of the build: a double-release timer and a
// gesture adapter whose types the tree lacks (unclear, likely library code); nothing builds them.

import app.gesture.ClickListenerAdapter

            0 -> {
                val comp = target as AppComponent
                // Only ACTION_UP is handled; other actions leave the release time and ready
                // untouched.
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    // This uses wall-clock time, so elapsed can be negative.
                    val elapsed = now - comp.lastReleaseTime
                    // A release within 0 to 300 ms of the previous one keeps ready as it is. A
                    // longer gap, or a negative one after a clock change, clears ready before
                    // onRelease runs.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        comp.ready = false
                    }
                    comp.onRelease()
                    // ready is always true after a release, whatever it was while onRelease ran.
                    comp.ready = true
                    // The time is taken after onRelease, so the next gap is measured from the end
                    // of this release.
                    comp.lastReleaseTime = System.currentTimeMillis()
                }
            }

            else -> {
                // Every other kind hands the event to the adapter and returns its result.
                return ClickListenerAdapter.onTouch(
                    target as ClickListenerAdapter,
                    v,
                    event
                )
            }
