package app.ui

import androidx.databinding.ViewDataBinding
import app.zennoto.ui.SetupDialog
import com.misalio.syrirel.R

/** Shown while the home tab looks for the earbuds; the first device list dismisses it. */
class SetupGuideDialog : SetupDialog<ViewDataBinding>() {
    /**
     * It only supplies a layout; dismissing is left to its owner.
     */
    override fun getLayoutId(): Int = R.layout.fragment_loading_dialog
}
