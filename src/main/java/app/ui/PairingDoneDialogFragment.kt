package app.ui

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.SetupDialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.misalio.syrirel.R
import extensions.onClick
import app.zennoto.ui.BaseActivity
import app.bluetooth.PodMonitor
import app.databinding.ProfileHeaderBinding
import app.settings2.SettingsStore
import com.misalio.syrirel.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(SetupDialog::class)
class PairingDoneDialogFragment() : Hilt_PairingDoneDialogFragment<ProfileHeaderBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_dialog_device_connected

    @Inject
    lateinit var podMonitor: PodMonitor

    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun setupViews() {
        binding.noteText.onClick { dismiss() }
        // Shows the stored main pod name as-is, even when empty.
        binding.footerText.text = appSharePreference.userMainPodName
    }

    override fun loadData() {
        binding.let { binding ->
            val context = this.context ?: return
            // Throws ClassCastException if the host is not a BaseActivity; the null check above
            // returns early before binding work when detached. The fragment's own context is
            // Hilt's wrapper, so the host is read from the fragment.
            val activity = requireActivity() as BaseActivity<*>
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
