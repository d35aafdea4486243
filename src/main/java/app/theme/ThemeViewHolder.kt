/*
 * Binds a Theme to an image-only item. The icon gets a kind 0 click listener that passes the theme
 * and its position to the PodDeviceAdapter's item callback, and it shows the selected or the
 * normal image.
 */
package app.theme

import app.databinding.*

import app.syrirel.ui.PodDeviceAdapter
import app.databinding.ImageOnlyBinding
import app.zennoto.ui.BaseDeviceViewHolder
import extensions.setOnClickShrinkEffectListener
import com.misalio.syrirel.data.dto.Theme

class ThemeViewHolder(
    val owner: PodDeviceAdapter,
    val binding: ImageOnlyBinding
) : BaseDeviceViewHolder(binding) {

    override fun bind(position: Int, any: Any?) {
        bindTheme(any as Theme, position)
    }

    fun bindTheme(data: Theme, position: Int) {
        binding.ivIcon.setOnClickShrinkEffectListener(
            StoreItemClickListener(
                owner,
                data,
                position,
                0
            )
        )
        // Lock state plays no part here; only isSelected chooses the image.
        val drawable =
            if (data.isSelected) data.drawableResSelected else data.drawableRes

        binding.ivIcon.setImageResource(drawable)
    }

}
