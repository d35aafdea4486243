/*
 * At setup, launches PodMonitorCoroutine and SoundAnimationCoroutine in lifecycleScope, starts the
 * player on the host activity and wires three buttons to dismiss. Every dismissal reaches
 * onDismiss, which stops the player and asks the activity to show the review popup. Because of
 * this, the stopPlayer call in lnButton runs again on dismiss. The host activity must be
 * MainActivity; otherwise the casts throw ClassCastException.
 */
package app.ui

import com.misalio.syrirel.R

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.databinding.SoundDialogBinding
import app.bluetooth.PodMonitor
import extensions.onClick
import com.misalio.syrirel.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class SoundPlayerDialog : SoundPlayerDialogBase<SoundDialogBinding>() {
    @Inject lateinit var podMonitor: PodMonitor
    /**
     * Receives false from lnButton and from a failure in DismissDelayCoroutine, and true when
     * DismissDelayCoroutine sees success.
     */
    var onDismissCallback: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_find_my_airpods_dialog

    override fun setupViews() {
        with(binding!!) {
            val soundBinding = this
            this@SoundPlayerDialog.lifecycleScope.launch {
                with(PodMonitorCoroutine(this@SoundPlayerDialog, soundBinding)) { run() }
            }
            this@SoundPlayerDialog.lifecycleScope.launch { with(SoundAnimationCoroutine(this@SoundPlayerDialog)) { run() } }
            (activity as MainActivity).startPlayer()

            ivClose.onClick {
                this@SoundPlayerDialog.dismiss()
            }

            lnButton.onClick {
                // The callback runs before dismissal, so it fires ahead of onDismiss.
                this@SoundPlayerDialog.onDismissCallback?.invoke(false)
                (activity as MainActivity).stopPlayer()
                this@SoundPlayerDialog.dismiss()
            }

            lnStopSound.onClick {
                this@SoundPlayerDialog.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val act = activity as MainActivity
        act.stopPlayer()
        act.showReviewPopup()
    }
}
