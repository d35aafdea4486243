package app.syrirel.ui

import com.misalio.syrirel.R

import app.databinding.*

import extensions.onClick

import app.zennoto.ui.BaseDeviceViewHolder
import com.misalio.syrirel.data.dto.PodDeviceType
import device.DeviceUiHelper
import device.ChargingCaseDevice
import app.databinding.DetailPanelBinding
import device.AirpodsCaseDevice

/**
 * Binds a row whose device is a AirpodsCaseDevice; the cast fails for any other device.
 */
class DualPodViewHolder(
    private val adapter: PodDeviceAdapter,
    private val binding: DetailPanelBinding
) : BaseDeviceViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        this.bindDualPod(data as PodDeviceType, position)
    }

    fun bindDualPod(data: PodDeviceType, position: Int) {
        val context = this.itemView.context
        val info = data.device as AirpodsCaseDevice
        this.binding.valueView.setText(info.model.label)
        this.binding.iconView.setImageResource(info.model.iconRes)
        // The battery title is formatted into a string resource, so the resource must accept one
        // argument.
        this.binding.subtitleView.setText(context.getString(R.string.battery_title, DeviceUiHelper.formatBatteryTitle(info, info.batteryLevel())))
        this.binding.footerView.setText(DeviceUiHelper.footer(info, context))
        this.binding.detailView.setText(DeviceUiHelper.detail(info, context))
        this.binding.noteView.setText(DeviceUiHelper.note(info, context))
        // Case text is only set for a device with a case; otherwise it is cleared, so a recycled
        // view keeps no previous text.
        if (info is ChargingCaseDevice) {
            this.binding.sectionText.setText(DeviceUiHelper.caseText(info, context))
        } else {
            this.binding.sectionText.setText("")
        }
        // Kind 0 marks the listener as built by the dual-pod holder.
        this.binding.root.onClick(DevicePodClickListener(this.adapter, data, position, 0))
    }
}
