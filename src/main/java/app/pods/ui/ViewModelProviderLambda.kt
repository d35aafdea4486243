/*
 * Returns an activity-owned object chosen by `$arity`. Arities 0 and 7 give the default provider
 * factory, 1 and 8 give the view model store, and 2 and any other unlisted value give the default
 * creation extras.
 */
package app.pods.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory

class ViewModelProviderLambda(
    private val `$arity`: Int,
    private val `this` : ComponentActivity,
) : () -> `Any` {
    override fun invoke(): `Any` {
        when (`$arity`) {
            0 -> return `this`.defaultViewModelProviderFactory
            1 -> return `this`.viewModelStore
            2 -> return `this`.defaultViewModelCreationExtras
            3 -> return SavedStateViewModelFactory(
                `this`.application,
                `this`,
                `this`.intent?.extras
            )
            4 -> {
                `this`.reportFullyDrawn()
                return Unit
            }
            // Wraps arity 4 in a new lambda, so reportFullyDrawn runs only when that lambda is
            // invoked.
            5 -> return c.m_2(
                `this`.f,
                ViewModelProviderLambda(4, `this`)
            )
            6 -> {
                val dispatcher = c.x_2(c.d_2(`this`, 1))
                /* From API 33 on, the observer has to be registered on the main thread */
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the work is posted to the main looper, so the dispatcher
                    // is returned before it runs; below API 33 this step is skipped entirely.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
                            D0.x_2(
                                13,
                                `this`,
                                dispatcher
                            )
                        )
                    } else {
                        val observer = c.f_2(dispatcher, `this`)
                        `this`.a.a(observer)
                    }
                }
                return dispatcher
            }
            7 -> return `this`.defaultViewModelProviderFactory
            8 -> return `this`.viewModelStore
            else -> {
                return `this`.defaultViewModelCreationExtras
            }
        }
    }
}
