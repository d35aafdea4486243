/*
 * Stores the tapped theme's id in SettingsStore and redraws the matching screen's theme list with
 * that theme selected. Every branch repeats the same steps. Only the preference field and the
 * fragment type change, plus the preview image in branch 0.
 */
package app.settings

import app.syrirel.ui.PermissionAdapterHolder
import app.ui.ThemeFragment
import app.zennoto.ui.BaseListAdapter
import app.util.IconResHelper
import com.misalio.syrirel.data.dto.Theme

/**
 * Action handed to MainActivity.showAd. Branch 0 sets themeIdPopUp, 1 sets themeIdWidget, and any
 * other value sets userThemeMainPod, which the main pod card reads.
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
                val settingsFragment = fragment as PopupStyleFragment
                val preferences = settingsFragment.appSharePreference
                val selected = theme as Theme
                preferences.themeIdPopUp = selected.themeId
                // Each item is copied with isSelected true only when its themeId matches. For ids
                // 0, 1, 2 and a pick of 2, the flags become false, false, true. Two items sharing
                // an id would both be selected. Other fields, including isLock, are kept.
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it as Theme
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                // The list is read from the adapter passed in but set on themeAdapter.
                // PopupStyleFragment gives ThemeClickHandler its own themeAdapter, so both are the
                // same object here.
                BaseListAdapter.setItems(settingsFragment.themeAdapter, items)
                val b = settingsFragment.binding!!
                val iconRes = IconResHelper.getPodIconRes(selected.themeId)
                // Only this branch updates a preview, using the same icon lookup as setupViews.
                b.ivPreview.setImageResource(iconRes)
                Unit
            }
            1 -> {
                val settingsFragment = fragment as WidgetStyleFragment
                val preferences = settingsFragment.appSharePreference
                val selected = theme as Theme
                preferences.themeIdWidget = selected.themeId
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it as Theme
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                BaseListAdapter.setItems(settingsFragment.themeAdapter, items)
                Unit
            }
            else -> {
                val themeFragment = fragment as ThemeFragment
                val preferences = themeFragment.appSharePreference
                val selected = theme as Theme
                preferences.userThemeMainPod = selected.themeId
                val items = (adapter as PermissionAdapterHolder).items.map {
                    it as Theme
                    it.copy(isSelected = it.themeId == selected.themeId)
                }
                BaseListAdapter.setItems(themeFragment.themeAdapter, items)
                Unit
            }
        }
    }
}
