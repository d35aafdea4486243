/*
 * Lets the user pick one of three background-access modes and stores the choice in
 * GeneralSettings. setupViews reads the saved mode once to check the matching radio, then wires
 * each radio's checked change and each row's click to listeners that receive an index. updateMode
 * persists a choice and reflects it back onto the radio buttons, and setBackgroundAccess forwards
 * to it.
 */
package com.misalio.syrirel.ui.boarding.monitor

import app.databinding.*

import app.zennoto.ui.BaseActivity
import com.misalio.syrirel.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioSettingsBinding
import app.syrirel.listeners.ModeCheckedListener
import app.syrirel.listeners.ModeClickListener
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class MonitorActivity : Hilt_MonitorActivity<RadioSettingsBinding>() {

    @Inject
    lateinit var generalSettings: GeneralSettings

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_monitor

    override fun setupViews() {
        // Read once at setup. Later changes arrive through updateMode rather than a fresh read.
        val checked = generalSettings.backgroundAccess.get()
        binding.apply {
            // When the stored value is one of the three modes, exactly one radio ends up checked.
            itemRadio1.isChecked = checked == BackgroundAccess.MANUAL
            itemRadio2.isChecked = checked == BackgroundAccess.ALWAYS
            itemRadio3.isChecked = checked == BackgroundAccess.AUTOMATIC
            // Only a radio turning on picks a mode, so updateMode's unchecking of the others does
            // not loop back; each pick is logged.
            itemRadio1.setOnCheckedChangeListener(ModeCheckedListener(this@MonitorActivity, 0))
            itemRadio2.setOnCheckedChangeListener(ModeCheckedListener(this@MonitorActivity, 1))
            itemRadio3.setOnCheckedChangeListener(ModeCheckedListener(this@MonitorActivity, 2))
            // The rows hold the radios: when the device is connected, always, when the app is open.
            btnSize1.setOnClickListener(ModeClickListener(this@MonitorActivity, 1))
            // Row indexes are not in layout order: the first row passes 1 and the second passes 0.
            // num passes 3, which is beyond the three radio indexes.
            btnSize2.setOnClickListener(ModeClickListener(this@MonitorActivity, 0))
            btnSize3.setOnClickListener(ModeClickListener(this@MonitorActivity, 2))
            num.setOnClickListener(ModeClickListener(this@MonitorActivity, 3))
        }
    }

    /** The name the mode listeners call. */
    fun setBackgroundAccess(backgroundAccess: BackgroundAccess) = updateMode(backgroundAccess)

    fun updateMode(backgroundAccess: BackgroundAccess) {
        binding.apply {
            // The setting is written first. The three radios are then set so that only the one
            // equal to the new mode stays checked.
            generalSettings.backgroundAccess.set(backgroundAccess)
            firstRadio.isChecked = backgroundAccess == BackgroundAccess.MANUAL
            secondRadio.isChecked = backgroundAccess == BackgroundAccess.ALWAYS
            thirdRadio.isChecked = backgroundAccess == BackgroundAccess.AUTOMATIC
        }
    }
}
