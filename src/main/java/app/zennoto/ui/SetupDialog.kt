/*
 * Dialog base for data-binding layouts: the view is inflated once and setupViews and loadData run
 * once per instance, while the shown flag blocks a second show until dismiss or cancel clears it.
 * Both show and dismiss fall back to state-loss variants once the FragmentManager has saved its
 * state.
 */
package app.zennoto.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker

abstract class SetupDialog<VB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: VB
    var rootView: View? = null
    var initialized = false
    var shown = false

    abstract fun getLayoutId(): Int
    open fun setupViews() {}
    open fun loadData() {}

    final override fun dismiss() {
        shown = false
        // After state is saved a plain dismiss would throw IllegalStateException, so the dismissal
        // is committed allowing state loss; shown is cleared first in both paths.
        if (isAdded && !isStateSaved) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /** Back or an outside tap cancels without going through dismiss, so shown is cleared here too. */
    override fun onCancel(dialog: DialogInterface) {
        shown = false
        super.onCancel(dialog)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding.root
            binding.setLifecycleOwner(this)
            binding.executePendingBindings()
        }

        return rootView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            setupViews()
            loadData()
            initialized = true
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // A show while already shown is ignored; shown is cleared again by dismiss or cancel.
        if (shown) return
        try {
            if (!manager.isStateSaved) {
                super.show(manager, tag)
            } else {
                // Adding directly with a state-loss commit lets the dialog appear after
                // onSaveInstanceState, where super.show would throw.
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
            // shown is set only after a successful show; if an IllegalStateException is caught it
            // stays false, so a later call can try again.
            shown = true
        } catch (e: IllegalStateException) {
            AnalyticsTracker.recordException(e)
        }
    }
}
