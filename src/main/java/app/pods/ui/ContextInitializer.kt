package app.pods.ui

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.ui.ZennoToActivityInjector
import com.misalio.syrirel.ui.zennoto.ZennoToActivity

/**
 * The inject hook a hand-written Hilt base registers: once the activity has a context, kind 6
 * injects the store screen through its entry point.
 */
class ContextInitializer(private val activity: ZennoToActivity, private val kind: Int) : OnContextAvailableListener {
    private var injected = false

    override fun onContextAvailable(context: Context) {
        // The flag limits injection to the first callback, even if the context becomes available
        // again.
        if (injected) return
        injected = true
        (activity.generatedComponent() as ZennoToActivityInjector).inject(activity)
    }
}
