package app.ui

import com.misalio.syrirel.R
import app.syrirel.TapNewDeviceEvent
import app.syrirel.TapPairedDeviceEvent
import app.analytics.AnalyticsTracker
import app.databinding.TitlePairBaseBinding
import app.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceTypeDialog() : BaseBindingDialog<TitlePairBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_choose_connect_type



    /**
     * true means a paired device and false a new device; the event is logged before the callback,
     * and the dialog is dismissed after it.
     */
    var onChoice: ((Boolean) -> Unit)? = null

    override fun setupViews() {
        binding.tvPairedDevice.setOnClick {
            AnalyticsTracker.track(TapPairedDeviceEvent.instance)
            onChoice?.invoke(true)
            dismiss()
        }
        binding.tvNewDevice.setOnClick {
            AnalyticsTracker.track(TapNewDeviceEvent.instance)
            onChoice?.invoke(false)
            dismiss()
        }
    }
}
