package app.util

import android.app.Activity

/** Whether the activity is finishing or already destroyed, so its views should not be used. */
fun Activity.isActivityDestroyed(): Boolean = isFinishing || isDestroyed
