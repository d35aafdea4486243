package app.ui

import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.Theme
import app.syrirel.DeviceCatalog
import app.syrirel.ui.PermissionAdapterHolder
import app.billing.BillingManager
import app.databinding.RecyclerBaseBinding
import app.zennoto.ui.submitList
import app.lifecycle.observe
import app.settings2.SettingsStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeFragment : BaseRecyclerFragment<RecyclerBaseBinding>() {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var appSharePreference: SettingsStore

    override val layoutId: Int
        get() = R.layout.fragment_bottom_dialog_choose_theme



    private val themeAdapter = PermissionAdapterHolder(2)

    override fun setupViews() {
        // Marks the theme whose id equals the stored main theme as selected.
        val themes = DeviceCatalog.darkThemes.map { item ->
            item.copy(isSelected = item.themeId == appSharePreference.userThemeMainPod2)
        }

        // This first list is replaced at line 352 by an identical mapping.
        themeAdapter.submitList(themes)

        val selectedThemes = DeviceCatalog.darkThemes.map { item ->
            item.copy(isSelected = item.themeId == appSharePreference.userThemeMainPod2)
        }

        themeAdapter.clickCallback = { item, _ ->
            val theme = item as Theme


            themeAdapter.isEnabled = themeAdapter.currentList.any {
                it is Theme && it.isSelected && it.themeId != theme.themeId
            }
        }

        val list = binding.list
        // Runs the layout animation again whenever a row is bound.
        themeAdapter.bindCallback = { _, _ ->
            list.scheduleLayoutAnimation()
        }
        list.adapter = themeAdapter
        themeAdapter.submitList(selectedThemes)

        observeData()
    }

    override fun observeData() {
        observe(billingManager.purchasedLive) {

        }
    }


}
