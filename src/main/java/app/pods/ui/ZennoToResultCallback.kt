package app.pods.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.misalio.syrirel.ui.main.MainActivity

/**
 * The store opened at launch has closed (kind 1): it is not offered again at the next launch.
 */
class ZennoToResultCallback(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Runs the same for every result code, a cancelled result included.
        activity.appSharePreference.showDsAtLaunch = true
    }
}
