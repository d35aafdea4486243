/*
 * Subclasses supply a layout id and may override initViews and bindListeners. The final
 * onCreateView inflates a data-binding layout, and the final onViewCreated then runs initViews
 * before bindListeners, guarded by a flag so that a recreated view reuses the existing binding
 * without rerunning setup.
 */
package app.zennoto.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Keeps the first inflated view across view recreation; the views are set up and the listeners
 * bound once per fragment instance.
 */
abstract class ViewBindingFragment<VB : ViewDataBinding> : Fragment() {
    var viewsInitialized = false
    var rootView: View? = null
    lateinit var binding: VB

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Inflation happens only while rootView is null, so binding stays the first instance
            // and later calls return the same view.
            if (rootView == null) {
            binding =
                DataBindingUtil.inflate(
                        inflater, getLayoutId(), container, false
                    )
            rootView =
                binding.root
            binding.setLifecycleOwner(this)
                binding.executePendingBindings()
            }
        return rootView
    }

    abstract fun getLayoutId(): Int

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewsInitialized) {
            initViews()
            bindListeners()
            viewsInitialized = true
        }
    }

    open fun initViews() {}
    open fun bindListeners() {}
}
