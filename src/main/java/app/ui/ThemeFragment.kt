/*
 * Lists the dark themes and marks as selected the one whose themeId matches the stored main-pod
 * theme, then unlocks every item once a purchase is reported. Item clicks go to ThemeClickHandler
 * and clicks on locked items go to IconResHelper.openZennoTo. bindCallback schedules the list's
 * layout animation.
 */
package app.ui

import app.zennoto.ui.BaseBindingFragment

import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.Theme
import app.syrirel.DeviceCatalog
import app.syrirel.ui.PermissionAdapterHolder
import app.billing.BillingManager
import app.databinding.RecyclerBaseBinding
import app.zennoto.ui.BaseListAdapter
import app.settings.ThemeClickHandler
import app.util.IconResHelper
import app.lifecycle.observe
import app.settings2.SettingsStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class ThemeFragment : Hilt_ThemeFragment<RecyclerBaseBinding>() {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun getLayoutId(): Int = R.layout.fragment_bottom_dialog_choose_theme



    val themeAdapter = PermissionAdapterHolder(2)

    override fun setupViews() {
        // The copies leave the catalog's own objects unchanged; isSelected is true only where
        // themeId equals userThemeMainPod.
        val themes = DeviceCatalog.DARK_THEMES.map { item ->
            item as Theme
            item.copy(isSelected = item.themeId == appSharePreference.userThemeMainPod)
        }

        BaseListAdapter.setItems(themeAdapter, themes)

        val selectedThemes = DeviceCatalog.DARK_THEMES.map { item ->
            item as Theme
            item.copy(isSelected = item.themeId == appSharePreference.userThemeMainPod)
        }

        themeAdapter.onItemClick = ThemeClickHandler(this, themeAdapter, 2)
        themeAdapter.onLockedClick = { context?.let { IconResHelper.openZennoTo(it) } }

        val list = binding.list
        themeAdapter.bindCallback = { _, _ ->
            list.scheduleLayoutAnimation()
        }
        list.adapter = themeAdapter
        BaseListAdapter.setItems(themeAdapter, selectedThemes)
    }

    override fun loadData() {
        // Only a true value has an effect: every current item is copied with isLock false, and a
        // later false does not lock them again.
        observe(billingManager.purchasedLive) { purchased ->
            if (purchased) BaseListAdapter.setItems(themeAdapter, themeAdapter.items.map { (it as Theme).copy(isLock = false) })
        }
    }


}
