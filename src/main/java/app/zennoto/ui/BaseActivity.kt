/*
 * Base for data-binding screens: every context it creates is wrapped by LocaleHelper, the window's
 * layout direction follows the default locale, and the subclass layout is bound before its hooks
 * run in a fixed order. The locale stored at onPause is checked at onResume, so a language change
 * while away rebuilds the screen. Taps outside a focused EditText drop its focus and hide the
 * keyboard, and a StateCollector runs in lifecycleScope until the activity is destroyed.
 */
package app.zennoto.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import android.view.WindowInsets
import app.extras.CreationExtrasHolder
import app.locale.LocaleHelper
import app.locale.RtlLocales
import app.state.ActivityLocaleState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The base of every screen that inflates a data-binding layout: [binding] is set in onCreate,
 * before initViews runs.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B
    val localeHolder = ActivityLocaleState(17, false).apply { locale = Locale.getDefault() }

    abstract fun getLayoutId(): Int

    /** Screens that only set up views and observe state override the three steps it runs. */
    open fun initViews() {
        setupVideoSplash()
        setupViews()
        observeState()
    }

    open fun setupVideoSplash() {}
    open fun setupViews() {}
    open fun observeState() {}

    open fun onSetupComplete() {}

    /**
     * Wrapping happens before super so the activity's resources resolve through the
     * locale-adjusted context; final keeps subclasses from skipping it.
     */
    final override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.wrapContext(newBase)
        super.attachBaseContext(context)
    }

    final override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        LocaleHelper.localeInitialized
        return LocaleHelper.wrapContext(context)
    }

    /**
     * Only ACTION_DOWN is checked and the event always reaches super, so the tapped view still
     * gets its touch. Example: for an EditText visible at (0,100)-(1080,250), a tap at y=200 keeps
     * focus and one at y=600 drops it.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                (view as View).getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    (view as View).clearFocus()
                    view.clearFocus()

                    // Below API 30 the keyboard is hidden through InputMethodManager; from API 30
                    // it goes through the view's WindowInsetsController, and this step is skipped
                    // if that is null.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val imm = getSystemService("input_method")
                                as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    } else {
                        val windowInsets = view.windowInsetsController
                        windowInsets?.hide(WindowInsets.Type.ime())
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    final override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LocaleHelper.localeInitialized
        val currentLocale = Locale.getDefault()
        
        // Set on the decor view before inflation so children inherit it: right to left (1) when
        // the default language is in RtlLocales, else left to right (0).
        window.decorView.layoutDirection =
                if (RtlLocales.languages.value.contains(currentLocale.language))
                1 else 0

        val layoutId = getLayoutId()
        // binding must be set before initViews, since the subclass hooks reach their views through
        // it.
        binding = DataBindingUtil.setContentView(this, layoutId)

        // A lifecycle owner lets LiveData bindings update with this activity.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        setContentView(binding.root)

        initViews()
        onSetupComplete()

        val holder = CreationExtrasHolder(this, 19)
        lifecycleScope.launch {
            StateCollector(holder, this@BaseActivity, 5).collect()
        }
    }

    final override fun onPause() {
        localeHolder.locale = Locale.getDefault()
        super.onPause()
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The locale was stored at onPause or construction; if it now differs, e.g. English at
        // pause and Arabic on return, recreate rebuilds the screen in the new locale and
        // direction.
        if (localeHolder.locale != Locale.getDefault()) {
            recreate()
        }
    }

    var dialogFragment: DialogFragment? = null

    /**
     * The delegate is taken once and cached in localeHolder, so repeated calls return the same
     * instance; the locale itself is applied by attachBaseContext.
     */
    final override fun getDelegate(): AppCompatDelegate {
        var fDelegate = localeHolder.delegate
        if (fDelegate == null) {
            fDelegate = super.getDelegate()
            localeHolder.delegate = fDelegate
        }
        return fDelegate
    }
}
