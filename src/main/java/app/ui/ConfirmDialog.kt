/*
 * Builds a dialog whose four views each get a DialogClickListener tagged with a number from 0 to
 * 3. That listener reads listener and appSharePreference back from this dialog to decide what a
 * click does. onStart styles the dialog window once a context exists and lets a tap outside the
 * dialog cancel it.
 */
package app.ui

import com.misalio.syrirel.R

import app.zennoto.ui.SetupDialog

import app.databinding.LabelRowBinding
import app.settings2.SettingsStore
import extensions.onClick
import app.style.applyStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SetupDialog::class)
class ConfirmDialog : Hilt_ConfirmDialog<LabelRowBinding>() {
    /**
     * Nullable: when it is unset, clicks still dismiss the dialog and update the preference, but
     * no callback is made.
     */
    var listener: ConfirmListener? = null
    @Inject lateinit var appSharePreference: SettingsStore

    override fun getLayoutId(): Int = R.layout.fragment_dialog_rating

    override fun setupViews() {
        with(binding!!) {
            itemText.onClick(DialogClickListener(this@ConfirmDialog, 0))

            iconLeftContainer.onClick(DialogClickListener(this@ConfirmDialog, 1))

            itemTitle.onClick(DialogClickListener(this@ConfirmDialog, 2))

            itemStatus.onClick(DialogClickListener(this@ConfirmDialog, 3))
        }
    }

    override fun onStart() {
        super.onStart()
        val context = this.context ?: return
        this.getDialog()?.let {
            it.applyStyle(context)
        }
        this.getDialog()?.setCanceledOnTouchOutside(true)
    }
}
