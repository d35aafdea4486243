package app.ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.R
import app.airpods.guide.setOnClick
import app.zennoto.ui.BaseActivity
import app.bluetooth.PodMonitor
import app.databinding.ProfileHeaderBinding
import app.settings2.SettingsStore
import com.misalio.syrirel.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class PairingDoneDialogFragment() : BaseDialogFragment<ProfileHeaderBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_dialog_device_connected

    @Inject
    lateinit var podMonitor: PodMonitor

    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun onBind() {
        binding.tvDone.setOnClick { dismiss() }
        // Shows the stored main pod name as-is, even when empty.
        binding.footerText.text = appSharePreference.userMainPodName
    }

    override fun startMonitoring() {
        binding.let { binding ->
            val context = this.context ?: return
            // Throws ClassCastException if the host is not a BaseActivity; the null check above
            // returns early before binding work when detached.
            val activity = context as BaseActivity
            lifecycleScope.launch {
                // Collection is tied to the fragment's lifecycleScope and stops when that scope is
                // cancelled; each emission redraws the pod status.
                podMonitor.podState.flow
                    .collect { devices ->
                        showPodStatus(binding, activity, this@PairingDoneDialogFragment, devices)
                    }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as MainActivity).showReviewPopup()
    }
}
