/*
 * Each box row flips its switch, and a switch turning on calls setMode with its BackgroundAccess.
 * setMode stores the value in generalSettings and marks only the matching rb view as checked.
 * Setup registers all listeners, then applies the stored mode once so the rb views start in step
 * with the setting.
 */
package app.ui

import com.misalio.syrirel.R

import app.databinding.*

import app.databinding.SelectorBinding
import app.zennoto.ui.PreferenceStore
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import extensions.onClick
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Bottom sheet for picking one BackgroundAccess; its three switches act as a radio group kept in
 * step by setMode.
 */
class ListeningModeFragment :
    BaseSheetFragment<SelectorBinding>() {

    @Inject lateinit var generalSettings: GeneralSettings
    @Inject
    lateinit var preferences: PreferenceStore
    @Inject
    lateinit var appSharePreference: SettingsStore
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun getLayoutId(): Int = R.layout.fragment_dialog_monitor_mode

    override fun setupViews() {
        with(binding!!) {
            // Only a switch turning on acts; turning it off leaves the stored mode unchanged.
            switchWhenDeviceIsConnected.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.MANUAL)
                }
            }

            // Tapping the row toggles the switch, and that fires the listener above; a tap that
            // turns it on therefore selects MANUAL.
            box2.onClick {
                switchWhenDeviceIsConnected.isChecked = !switchWhenDeviceIsConnected.isChecked
            }

            switchWhenAppIsOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.AUTOMATIC)
                }
            }

            box1.onClick {
                switchWhenAppIsOpen.isChecked = !switchWhenAppIsOpen.isChecked
            }

            switchAlways.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                  setMode(BackgroundAccess.ALWAYS)
                }
            }

            box.onClick {
                switchAlways.isChecked = !switchAlways.isChecked
            }

            // Writes the current value back unchanged and syncs the rb views; the switches
            // themselves are not touched here.
            val currentMode = generalSettings.backgroundAccess.getValue()
            setMode(currentMode)

            anotherGiver1.onClick {
                dismiss()
            }
        }
    }

    /**
     * Stores the mode first, then sets rb2 for MANUAL, rb1 for AUTOMATIC and rb for ALWAYS. For
     * example, ALWAYS leaves rb checked and the other two cleared. Needs a live binding, so call
     * it only while the views exist.
     */
    fun setMode(mode: BackgroundAccess) {
        generalSettings.backgroundAccess.setValue(mode)
        with(binding!!) {
            rb2.isChecked = (mode == BackgroundAccess.MANUAL)
            rb1.isChecked = (mode == BackgroundAccess.AUTOMATIC)
            rb.isChecked = (mode == BackgroundAccess.ALWAYS)
        }
    }
}
