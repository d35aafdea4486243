/*
 * Binds one permission entry to a list row: text and icon come from the permission itself, and the
 * row's status views follow its granted state. Click listeners are rebuilt on every bind so a
 * recycled row reports the permission it currently shows.
 */
package app.syrirel.ui

import app.databinding.*

import android.view.View
import com.misalio.syrirel.data.dto.AirpodsPermission
import app.zennoto.ui.BaseDeviceViewHolder
import app.databinding.ItemPermissionBinding
import com.misalio.syrirel.R
import app.syrirel.PermissionState
import extensions.onClick

public class PermissionViewHolder(
    public val listener: PermissionListAdapter,
    public val binding: ItemPermissionBinding,
) : BaseDeviceViewHolder(binding) {

    /**
     * Adapter entry point; data must be an AirpodsPermission or the cast throws.
     */
    public override fun bind(position: Int, data: Any?) {
        this.bind(data as AirpodsPermission)
    }

    public fun bind(permission: AirpodsPermission) {
        binding.imageView.setImageResource(permission.permission.icon)
        binding.txt2.setText(permission.permission.titleRes)
        binding.txt1.setText(permission.permission.descriptionRes)
        // firstText and tvTapToFix are opposites: tvTapToFix is visible only when the state is
        // DENIED, and firstText only when it is not.
        binding.firstText.visibility = if (permission.isGranted != PermissionState.DENIED) View.VISIBLE else View.GONE
        binding.tvTapToFix.visibility = if (permission.isGranted == PermissionState.DENIED) View.VISIBLE else View.GONE
        // The state's ordinal picks the status icon; ordinal 1 also replaces the row icon set
        // above and shows the tap-to-fix text, and any ordinal above 2 leaves these views as they
        // were.
        val i = permission.isGranted.ordinal
        if (i == 0) {
            binding.ivPermission.setImageResource(2131231349)
            binding.ivPermission.setVisibility(View.VISIBLE)
            binding.ltPermission.setVisibility(View.GONE)
        } else if (i == 1) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            binding.ivPermission.setVisibility(View.INVISIBLE)
            binding.imageView.setImageResource(2131231295)
            binding.txt3.setText(R.string.permission_tap_to_fix)
            binding.ltPermission.setVisibility(View.VISIBLE)
        } else if (i == 2) {
            binding.ivPermission.setImageResource(2131231348)
            binding.ivPermission.setVisibility(View.VISIBLE)
            binding.ltPermission.setVisibility(View.GONE)
        }
        binding.ivPermission.onClick(PermissionClickListener(listener, permission, 0))
        binding.itemIconBubble.onClick(PermissionClickListener(listener, permission, 1))
    }
}
