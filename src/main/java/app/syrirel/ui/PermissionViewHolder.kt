package app.syrirel.ui

import com.misalio.syrirel.data.dto.AirpodsPermission
import app.zennoto.ui.BaseDeviceViewHolder
import databinding.ItemPermissionBinding
import app.syrirel.PermissionState
import views.ViewExtensions

public class PermissionViewHolder(
    public val listener: PermissionListAdapter,
    public val binding: ItemPermissionBinding,
) : BaseDeviceViewHolder(binding) {

    public override fun bindItem(position: Int, item: Any) {
        this.bind(item as AirpodsPermission)
    }

    /**
     * Description and "tap to fix" are shown for opposite states: the description unless DENIED,
     * the fix label only when DENIED.
     */
    public fun bind(permission: AirpodsPermission) {
        val binding = this.binding
        binding.imageView.setImageResource(permission.permission.icon)
        binding.secondText.setText(permission.permission.title)
        binding.firstText.setText(permission.permission.description)
        val z = permission.isGranted != PermissionState.DENIED
        binding.firstText.visibility = if (z) 0 else 8
        val z2 = permission.isGranted == PermissionState.DENIED
        binding.tvTapToFix.visibility = if (z2) 0 else 8
        // The branches depend on the declaration order of PermissionState; reordering its
        // constants changes which icons appear.
        val i = permission.isGranted.ordinal
        if (i == 0) {
            binding.ivPermission.setImageResource(2131231349)
            binding.ivPermission.setVisibility(0)
            binding.ltPermission.setVisibility(8)
        } else if (i == 1) {
            // INVISIBLE rather than GONE keeps the icon's space so the row layout does not shift.
            binding.ivPermission.setVisibility(4)
            binding.imageView.setImageResource(2131231295)
            binding.tvTapToFix.setText(permission.permission.hint)
            binding.ltPermission.setVisibility(0)
        } else if (i == 2) {
            binding.ivPermission.setImageResource(2131231348)
        }
        val imageView = binding.ivPermission
        val permissionClickListener = this.listener
        // Listeners are set again on every bind so a recycled holder reports the permission it now
        // shows.
        ViewExtensions.setClickAction(imageView, PermissionClickListener(permissionClickListener, permission, 0))
        ViewExtensions.setClickAction(binding.ltPermission, PermissionClickListener(permissionClickListener, permission, 1))
    }
}
