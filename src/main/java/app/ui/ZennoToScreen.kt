/*
 * Dialog screen that starts the ScanController scan loop on the IO dispatcher and shows a success
 * or failure result from podFlow. setupViews launches scanLoop in the view model's scope, so the
 * loop follows the view model's lifetime and not the view's. loadData collects podFlow in the
 * fragment's lifecycleScope and passes each ready or failed state to showResult, which swaps the
 * in-progress views for the result views.
 */
package app.ui

import app.databinding.*

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.LottieCardBase
import extensions.onClick
import app.log.LogLevel
import app.log.Logger2
import app.scan.ScanController
import com.misalio.syrirel.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZennoToScreen: BaseFragment<LottieCardBase>() {
    private val scanController: ScanController by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_dialog_fix_connection_issues

    override fun setupViews() {
        binding!!.ivClose.onClick { dismiss() }

        val viewModel = scanController
        val scope = viewModel.viewModelScope
        // launch returns at once, so this catch covers only the launch call and not the running
        // scanLoop.
        try {
            scope.launch(Dispatchers.IO) {
                viewModel.scanLoop()
            }
        } catch (e: CancellationException) {
            // Checking for listeners first means the message string is built only when someone
            // will receive it.
            if (Logger2.hasListeners()) {
                Logger2.dispatch("ZennoToActivity", LogLevel.WARN, "launch()ed coroutine was canceled (scope=$scope): $e")
            }
        }
    }

    override fun loadData() {
        lifecycleScope.launch {
            scanController.podFlow.collect {
                // isReady is tested first, so a value with both flags shows success, and a value
                // with neither flag changes nothing.
                if (it.isReady) {
                    showResult(this@ZennoToScreen,true)
                } else if (it.isFailed) {
                    showResult(this@ZennoToScreen,false)
                }
            }
        }
    }

    // Shows the success or failure result and hides the progress views
    private fun showResult(fragment: ZennoToScreen, isSuccess: Boolean) {
        // Both branches end by hiding progress and showing the result.
        fragment.binding!!.apply {
            if (isSuccess) {
                tvDescription.setText(fragment.getString(R.string.something_wrong_handled_sub_title))
                tvTitle.setText(fragment.getString(R.string.something_wrong_handled_title))
                lottiSuccess.visibility = View.VISIBLE
            } else {
                tvDescription.setText(fragment.getString(R.string.something_wrong_not_handled_sub_title))
                tvTitle.setText(fragment.getString(R.string.something_wrong_not_handled_title))
                lottiFail.visibility = View.VISIBLE
            }
            lnResult.visibility = View.VISIBLE
            lnInProgress.visibility = View.GONE
            lotti.visibility = View.GONE
        }
    }
}
