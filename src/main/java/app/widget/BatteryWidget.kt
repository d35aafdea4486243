/*
 * Binds a widget layout and keeps it in sync with three stored settings: two boolean flags show or
 * hide the device-name text and the signal row, and a theme id recolors icons and text. Each
 * setting is read as a flow and collected in its own lifecycleScope coroutine, so updates keep
 * arriving until that scope is cancelled.
 */
package app.widget

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.ActiveDeviceBinding
import app.settings2.SettingsStore
import com.misalio.syrirel.R
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindingFragment::class)
class BatteryWidget : Hilt_BatteryWidget<ActiveDeviceBinding>() {
    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun getLayoutId(): Int = R.layout.fragment_small_widget

    override fun setupViews() {
        // binding!! throws if setupViews runs before the binding exists; all three collectors
        // share this captured binding.
        val activeBinding = binding!!

        lifecycleScope.launch {
            appSharePreference.preferences2.getBoolean("SHOW_APP_DEVICE_NAME_WIDGET", true)
                .asFlow()
                .collect(VisibilityCollector(0, activeBinding))
        }

        lifecycleScope.launch {
            appSharePreference.preferences2.getBoolean("SHOW_SIGNAL_WIDGET", true)
                .asFlow()
                .collect(VisibilityCollector(1, activeBinding))
        }
        // Without a context the theme setting is never collected, so colors stay as laid out.
        getContext()?.let { ctx ->

            val activeTextColor = ctx.getColor(R.color.widget_text_active)

            val inactiveTextColor = ContextCompat.getColor(
                ctx,
                R.color.widget_text_inactive
            )

            lifecycleScope.launch {
                appSharePreference.preferences2.getInt("THEME_ID_WIDGET")
                    .asFlow()
                    .collect(
                        ThemeColorCollector(
                            0,
                            activeBinding,
                            activeTextColor,
                            inactiveTextColor
                        )
                    )
            }
        }
    }

}
