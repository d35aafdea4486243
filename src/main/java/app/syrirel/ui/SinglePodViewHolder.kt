/*
 * Fills a single-pod row from its device: name, model icon, battery title, footer and detail text.
 * It then picks a battery icon from the charge fraction and wires the row's container to report
 * taps through DevicePodClickListener with kind 1.
 */
package app.syrirel.ui

import com.misalio.syrirel.R

import app.databinding.*

import extensions.onClick

import app.zennoto.ui.BaseDeviceViewHolder
import com.misalio.syrirel.data.dto.PodDeviceType
import app.databinding.ConstraintTextBinding
import device.DeviceUiHelper
import device.GenericDeviceInfo

/**
 * Binds a row whose device is a GenericDeviceInfo; the cast fails for any other device.
 */
class SinglePodViewHolder(
    private val adapter: PodDeviceAdapter,
    private val binding: ConstraintTextBinding
) : BaseDeviceViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        this.bindSinglePod(data as PodDeviceType, position)
    }

    fun bindSinglePod(data: PodDeviceType, position: Int) {
        val context = this.itemView.context
        val info = data.device as GenericDeviceInfo
        this.binding.secondText.setText(info.model.label)
        this.binding.imageView.setImageResource(info.model.iconRes)
        this.binding.thirdText.setText(context.getString(R.string.battery_title, DeviceUiHelper.formatBatteryTitle(info, info.batteryLevel())))
        this.binding.fourthText.setText(DeviceUiHelper.footer(info, context))
        this.binding.firstText.setText(DeviceUiHelper.detailSingle(info, context))
        val fraction = info.batteryFraction()
        // This default stays when batteryFraction() is null, or when it is below 0.2 and not
        // exactly 0.1.
        var iconResId = 2131231131
        if (fraction != null) {
            // Exactly 0.1 gets its own value. Other fractions fall through descending thresholds;
            // for example, 0.7 fails >= 0.8 and matches >= 0.6.
            if (fraction == 0.1f) {
                iconResId = 2131231132
            } else if (fraction >= 0.8f) {
                iconResId = 2131231154
            } else if (fraction >= 0.6f) {
                iconResId = 2131231147
            } else if (fraction >= 0.4f) {
                iconResId = 2131231140
            } else if (fraction >= 0.2f) {
                iconResId = 2131231136
            }
        }
        this.binding.batteryIconView.setImageResource(iconResId)
        // A fresh listener on each bind ties the tap to this bind's data and position.
        this.binding.container.onClick(DevicePodClickListener(this.adapter, data, position, 1))
    }
}
