package app.ui

import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.SyrirelChoose
import app.syrirel.DeviceCatalog
import app.syrirel.ui.PermissionAdapterHolder
import app.analytics.AnalyticsTracker
import app.databinding.DeviceListBinding
import device.ConnectionState
import app.zennoto.ui.submitList
import app.settings.GeneralSettings
import app.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceListFragment : BaseListFragment<DeviceListBinding>() {



    @Inject
    lateinit var generalSettings: GeneralSettings

    override val layoutId: Int
        get() = R.layout.activity_permission





    var onNextCallback: ((ConnectionState?) -> Unit)? = null

    /**
     * Elements that are not SyrirelChoose pass through the mapping unchanged.
     */
    private var syrirelList: List<Any> = DeviceCatalog.syrirelModels

    private val adapter = PermissionAdapterHolder(1)

    override fun setupViews() {


        syrirelList = syrirelList.map { item ->
            if (item is SyrirelChoose) {
                // At most the entries whose model equals the current model are marked as selected;
                // every other entry is cleared, so the catalog's own flags are not kept.
                item.copy(isSelected = item.deviceModel == generalSettings.currentModel)
            } else {
                item
            }
        }
        adapter.submitList(syrirelList)

        try {
            // With no selected entry, the index is -1 and the list stays where it is.
            val selectedIndex = syrirelList.indexOfFirst {
                it is SyrirelChoose && it.isSelected
            }
            if (selectedIndex != -1) {
                binding.list.scrollToPosition(selectedIndex)
            }
        } catch (ex: Exception) {
            AnalyticsTracker.logException(ex)
        }

        // The cast fails if a bound item is not an SyrirelChoose.
        adapter.bindCallback = { data, _ ->
            val choose = data as SyrirelChoose
            onNextCallback?.invoke(choose.deviceModel)
        }
        binding.list.adapter = adapter
        binding.tvNext.setOnClick {


        }
    }
}
