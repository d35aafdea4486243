/*
 * Binds a Theme to an avatar item. It attaches a kind 1 click listener, which sends locked themes
 * to the owner's locked-click callback and all others to its item callback, and it picks the image
 * from the theme's state.
 */
package app.theme

import app.databinding.*

import app.syrirel.ui.PermissionAdapterHolder
import app.databinding.BaseAvatarBinding
import app.zennoto.ui.BaseDeviceViewHolder
import extensions.setOnClickShrinkEffectListener
import com.misalio.syrirel.data.dto.Theme

class LockableThemeViewHolder(
    val owner: PermissionAdapterHolder,
    val binding: BaseAvatarBinding
) : BaseDeviceViewHolder(binding) {

    override fun bind(position: Int, any: Any?) {
        // The item must be a Theme, or the cast throws ClassCastException.
        bindTheme(any as Theme, position)
    }

    fun bindTheme(data: Theme, position: Int) {
        binding.clTheme.setOnClickShrinkEffectListener(
            StoreItemClickListener(
                data,
                owner,
                position
            )
        )
        // Selected is checked first, so a theme that is both selected and locked shows the
        // selected image.
        val drawable: Int = if (data.isSelected) {
            data.drawableResSelected
        } else if (data.isLock) {
            data.drawableResThemeLock
        } else {
            data.drawableRes
        }
        binding.avatar.setImageResource(drawable)
    }

}
