/*
 * Dialog that asks whether to use an already paired device or a new one; each title logs its own
 * analytics event, reports the choice through onChoice and then dismisses.
 */
package app.ui

import app.zennoto.ui.SetupDialog

import com.misalio.syrirel.R
import app.syrirel.TapNewDeviceEvent
import app.syrirel.TapPairedDeviceEvent
import app.analytics.AnalyticsTracker
import app.databinding.TitlePairBaseBinding
import extensions.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SetupDialog::class)
class DeviceTypeDialog() : Hilt_DeviceTypeDialog<TitlePairBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_choose_connect_type



    /**
     * Receives true from title2, the paired-device option, and false from title1, the new-device
     * option; nothing is reported while it is null.
     */
    var onChoice: ((Boolean) -> Unit)? = null

    override fun setupViews() {
        binding.title2.onClick {
            AnalyticsTracker.track(TapPairedDeviceEvent.instance)
            onChoice?.invoke(true)
            dismiss()
        }
        binding.title1.onClick {
            AnalyticsTracker.track(TapNewDeviceEvent.instance)
            onChoice?.invoke(false)
            dismiss()
        }
    }
}
