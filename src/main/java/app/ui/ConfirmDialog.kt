package app.ui

import app.databinding.LabelRowBinding
import app.settings2.SettingsStore
import app.util.click
import app.window.adjustSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmDialog : BaseFragmentDialog<LabelRowBinding>() {
    var listener: ShareModeCheckListener? = null
    @Inject lateinit var appSharePreference: SettingsStore

    override val layoutId: Int
        get() = 2131558489

    override fun setupViews() {
        with(binding!!) {
            // Labels select the behaviour in DialogClickListener: 0 and 1 only close, 2 answers
            // yes, 3 answers no.
            tvNotNow.click(DialogClickListener(this@ConfirmDialog, 0))

            ivClose.click(DialogClickListener(this@ConfirmDialog, 1))

            tvYes.click(DialogClickListener(this@ConfirmDialog, 2))

            tvNo.click(DialogClickListener(this@ConfirmDialog, 3))
        }
    }

    /**
     * Sizing needs both a context and an existing dialog, so it is skipped when either is absent.
     */
    override fun onStart() {
        super.onStart()
        val context = this.context ?: return
        this.getDialog()?.let {
            it.adjustSize(context)
        }
        // Lets a tap outside close the dialog without recording an answer.
        this.getDialog()?.setCanceledOnTouchOutside(true)
    }
}
