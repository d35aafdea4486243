/*
 * Shows the catalog's device models in a list and marks as selected the entry that matches the
 * saved current model, then scrolls to it if there is one. setupViews rebuilds the list before it
 * reaches the adapter, so generalSettings must be injected by that point. The adapter receives its
 * items before it is attached to the RecyclerView.
 */
package app.ui

import app.zennoto.ui.BaseBindingFragment

import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.SyrirelChoose
import app.syrirel.DeviceCatalog
import app.syrirel.ui.PermissionAdapterHolder
import app.analytics.AnalyticsTracker
import app.databinding.DeviceListBinding
import device.ConnectionState
import app.zennoto.ui.BaseListAdapter
import app.settings.GeneralSettings
import extensions.onClick
import app.airpods.guide.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceListFragment : Hilt_DeviceListFragment<DeviceListBinding>() {



    @Inject
    lateinit var generalSettings: GeneralSettings

    override fun getLayoutId(): Int = R.layout.activity_permission





    var onNextCallback: ((ConnectionState?) -> Unit)? = null

    /**
     * Elements that are not SyrirelChoose pass through the mapping unchanged.
     */
    private var syrirelList: List<Any> = DeviceCatalog.syrirelModels as List<Any>

    val adapter = PermissionAdapterHolder(1)

    override fun setupViews() {


        // Each SyrirelChoose becomes a copy whose isSelected is true only when its deviceModel
        // equals generalSettings.currentModel, so whatever flag the catalog entry carried is
        // replaced in the copy.
        syrirelList = syrirelList.map { item ->
            if (item is SyrirelChoose) {
                item.copy(isSelected = item.deviceModel == generalSettings.currentModel)
            } else {
                item
            }
        }
        BaseListAdapter.setItems(adapter, syrirelList)

        try {
            // indexOfFirst returns -1 when no entry is selected, and the scroll is then skipped;
            // an exception thrown here is logged instead of propagating.
            val selectedIndex = syrirelList.indexOfFirst {
                it is SyrirelChoose && it.isSelected
            }
            if (selectedIndex != -1) {
                binding.list.scrollToPosition(selectedIndex)
            }
        } catch (ex: Exception) {
            AnalyticsTracker.logException(ex)
        }

        binding.list.adapter = adapter
        binding.listTitle.onClick(ClickHandler(this, 23))
    }
}
