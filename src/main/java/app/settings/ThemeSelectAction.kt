package app.settings

import app.syrirel.ui.PermissionAdapterHolder
import app.ui.ThemeFragment
import app.zennoto.ui.BaseListAdapter
import app.util.IconResHelper
import com.misalio.syrirel.data.dto.Theme
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Action handed to MainActivity.showAd. Branch 0 sets themeIdPopUp, 1 sets themeId, and any other
 * value sets themeIdWidget. Branches 2 and 3 use the same arguments as certificate types instead.
 */
class ThemeSelectAction(
    private val fragment: Any?,
    private val theme: Any?,
    private val adapter: Any?,
    private val branch: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val settingsFragment = fragment as SettingsFragment3
                val preferences = settingsFragment.appSharePreference
                val selected = theme as Theme
                preferences.themeIdPopUp = selected.themeId
                // Selection is recomputed from the holder's current items, so only entries with
                // the chosen themeId end up selected.
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                BaseListAdapter.setItems(settingsFragment.themeAdapter, items)
                val b = settingsFragment.binding!!
                val iconRes = IconResHelper.getPodIconRes(selected.themeId)
                b.ivPreview.setImageResource(iconRes)
                Unit
            }
            1 -> {
                val settingsFragment = fragment as SettingsFragment
                val preferences = settingsFragment.appSharePreference
                val selected = theme as Theme
                preferences.themeId = selected.themeId
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                BaseListAdapter.setItems(settingsFragment.themeAdapter, items)
                Unit
            }
            2 -> {
                val cleaner = (fragment as Y7.l_2).b
                val certs = theme as List<Certificate>
                // Without b, the certificates pass through unchanged. Every entry must be an
                // X509Certificate, or the cast throws.
                val allCert = (if (cleaner != null) cleaner.g(adapter as String, certs) else certs) as Iterable<Certificate?>
                allCert.map { certificate -> certificate as X509Certificate }
            }
            3 -> {
                // Unlike branch 2, this branch requires b to be set and throws a
                // NullPointerException when it is null.
                val cleaner = (fragment as Y7.l_2).b!!
                val certs = (theme as Y7.r_2).a()
                cleaner.g((adapter as Y7.a_2).h.d, certs)
            }
            else -> {
                val themeFragment = fragment as ThemeFragment
                val preferences = themeFragment.appSharePreference
                val selected = theme as Theme
                preferences.themeIdWidget = selected.themeId
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                BaseListAdapter.setItems(themeFragment.themeAdapter, items)
                Unit
            }
        }
    }
}
