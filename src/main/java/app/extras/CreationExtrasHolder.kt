package app.extras

import android.app.Activity
import android.net.ConnectivityManager

/** The screen whose network state is watched (kind 19: the connectivity service). */
class CreationExtrasHolder(val activity: Activity, val kind: Int) {
    val connectivityManager: ConnectivityManager
        get() = activity.getSystemService(ConnectivityManager::class.java)!!
}
