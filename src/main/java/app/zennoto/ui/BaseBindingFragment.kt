package app.zennoto.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Keeps the first inflated view across view recreation, so the layout inflates once per fragment
 * instance. A page in a pager, or a bottom sheet when shown.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB
    var rootView: View? = null
    var initialized = false

    abstract fun getLayoutId(): Int
    open fun setupViews() {}
    open fun loadData() {}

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
        // setupViews and loadData run only on the first onViewCreated; because rootView is reused,
        // later view creations skip them.
        if (!initialized) {
            setupViews()
            loadData()
            initialized = true
        }
    }

}
