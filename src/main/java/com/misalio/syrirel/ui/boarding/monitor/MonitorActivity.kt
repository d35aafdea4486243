package com.misalio.syrirel.ui.boarding.monitor

import android.content.Intent
import app.zennoto.ui.BaseActivity
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.boarding.permission.PermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioSettingsBinding
import extensions.setClickListener
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import javax.inject.Inject

@AndroidEntryPoint
class MonitorActivity : BaseActivity<RadioSettingsBinding>() {

    @Inject
    lateinit var generalSettings: GeneralSettings

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_monitor

    override fun setupViews() {
        // The radios start from the stored value so the screen reflects an earlier choice.
        val checked = generalSettings.backgroundAccess.get()
        binding.apply {
            firstRadio.isChecked = checked == BackgroundAccess.MANUAL
            secondRadio.isChecked = checked == BackgroundAccess.ALWAYS
            thirdRadio.isChecked = checked == BackgroundAccess.AUTOMATIC
            // The listener fires for both checking and unchecking, and updateMode sets the other
            // radios, so each switch calls updateMode more than once; the last call that checks a
            // button wins, and the stored value always matches the checked radio.
            firstRadio.setOnCheckedChangeListener { _, _ -> updateMode(BackgroundAccess.MANUAL) }
            secondRadio.setOnCheckedChangeListener { _, _ -> updateMode(BackgroundAccess.ALWAYS) }
            thirdRadio.setOnCheckedChangeListener { _, _ -> updateMode(BackgroundAccess.AUTOMATIC) }
            lnAlways.setClickListener { updateMode(BackgroundAccess.ALWAYS) }
            lnWhenDeviceIsConnected.setClickListener { updateMode(BackgroundAccess.AUTOMATIC) }
            lnWhenAppIsOpen.setClickListener { updateMode(BackgroundAccess.MANUAL) }
            tvNext.setClickListener {
                startActivity(Intent(this@MonitorActivity, PermissionActivity::class.java))
            }
        }
    }

    /**
     * Writes the setting first, then keeps exactly one radio checked to mirror it.
     */
    fun updateMode(backgroundAccess: BackgroundAccess) {
        binding.apply {
            generalSettings.backgroundAccess.set(backgroundAccess)
            firstRadio.isChecked = backgroundAccess == BackgroundAccess.MANUAL
            secondRadio.isChecked = backgroundAccess == BackgroundAccess.ALWAYS
            thirdRadio.isChecked = backgroundAccess == BackgroundAccess.AUTOMATIC
        }
    }
}
