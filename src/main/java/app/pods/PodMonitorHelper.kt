package app.pods

import android.content.Context
import com.squareup.moshi.Moshi

/** Built for the pod monitor with the app context and the app's Moshi; the monitor calls nothing on it. */
class PodMonitorHelper(val context: Context, val moshi: Moshi)
