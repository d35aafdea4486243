/*
 * A widget-preview fragment whose `setupViews` starts three coroutines in `lifecycleScope`: one
 * shows the device name, one collects the SHOW_SIGNAL_WIDGET flag (default true) into a visibility
 * collector, and one collects THEME_ID_WIDGET into a colour collector. All three are cancelled
 * with the fragment's lifecycle.
 */
package app.widget

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import androidx.lifecycle.lifecycleScope
import app.databinding.DeviceImageBinding
import app.settings2.SettingsStore
import com.misalio.syrirel.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The wide widget's preview, following the widget settings as [BatteryWidget] does. */
@AndroidEntryPoint(BaseBindingFragment::class)
class SmallBatteryWidget : Hilt_SmallBatteryWidget<DeviceImageBinding>() {
    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun getLayoutId(): Int = R.layout.fragment_wide_widget

    override fun setupViews() {
        val smallBinding = binding
        lifecycleScope.launch { SmallShowAppDeviceNameCollector(this@SmallBatteryWidget, smallBinding).run() }
        lifecycleScope.launch {
            appSharePreference.preferences2.getBoolean("SHOW_SIGNAL_WIDGET", true).asFlow()
                .collect(SmallVisibilityCollector(1, smallBinding))
        }
        // The active and inactive text colours are resolved once here and passed to the theme
        // collector.
        val ctx = requireContext()
        lifecycleScope.launch {
            appSharePreference.preferences2.getInt("THEME_ID_WIDGET").asFlow().collect(
                ThemeColorCollector(1, smallBinding, ctx.getColor(R.color.widget_text_active), ctx.getColor(R.color.widget_text_inactive))
            )
        }
    }
}
