package app.ui

import app.databinding.SelectorBinding
import app.zennoto.ui.PreferenceStore
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import app.util.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Bottom sheet for picking one BackgroundAccess; its three switches act as a radio group kept in
 * step by setMode.
 */
@AndroidEntryPoint
class ListeningModeFragment :
    BaseSheetFragment<SelectorBinding>() {

    @Inject lateinit var generalSettings: GeneralSettings
    @Inject
    lateinit var preferences: PreferenceStore
    @Inject
    lateinit var appSharePreference: SettingsStore
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val layoutId: Int
        get() = 2131558487

    override fun setupViews() {
        with(binding!!) {
            // Only a switch turning on picks a mode; turning off does nothing, so setMode's own
            // unchecking of the other switches cannot loop back into a mode change.
            switchWhenDeviceIsConnected.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.MANUAL)
                }
            }

            // Tapping the row flips the switch, which then runs the checked listener above.
            lnWhenDeviceIsConnected.click {
                switchWhenDeviceIsConnected.isChecked = !switchWhenDeviceIsConnected.isChecked
            }

            switchWhenAppIsOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.AUTOMATIC)
                }
            }

            lnWhenAppIsOpen.click {
                switchWhenAppIsOpen.isChecked = !switchWhenAppIsOpen.isChecked
            }

            switchAlways.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.ALWAYS)
                }
            }

            lnAlways.click {
                switchAlways.isChecked = !switchAlways.isChecked
            }

            // Runs after the listeners are attached, so the stored mode is written back and its
            // switch checked.
            val currentMode = generalSettings.activationMode.get()
            setMode(currentMode)

            ivClose.click {
                dismiss()
            }
        }
    }

    /**
     * Stores the mode first, then checks exactly one switch; re-checking the already-checked
     * switch fires no listener, which ends the recursion.
     */
    fun setMode(mode: BackgroundAccess) {
        generalSettings.activationMode.set(mode)
        with(binding!!) {
            switchWhenDeviceIsConnected.isChecked = (mode == BackgroundAccess.MANUAL)
            switchWhenAppIsOpen.isChecked = (mode == BackgroundAccess.AUTOMATIC)
            switchAlways.isChecked = (mode == BackgroundAccess.ALWAYS)
        }
    }
}
