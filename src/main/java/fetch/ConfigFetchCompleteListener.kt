package fetch

import app.ui.AppHelpers
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remote.ConfigEntry

/**
 * When a fetch ends, successful or not, applies the config's values to [configs] and then runs
 * [callback] with whether the fetch succeeded.
 */
class ConfigFetchCompleteListener(
    private val callback: (Any?, Any?) -> Any?,
    private val config: FirebaseRemoteConfig,
    private val configs: ArrayList<ConfigEntry>,
    private val forceUpdate: Boolean,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Values are applied even when the fetch fails, and before the callback, so the callback
        // sees the entries updated. The callback's second argument is always true.
        AppHelpers.applyConfigValues(configs, config, forceUpdate)
        callback(task.isSuccessful, true)
    }
}
