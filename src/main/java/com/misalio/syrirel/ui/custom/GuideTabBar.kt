/*
 * A four-tab strip in which each of four text views acts as a tab, and each is wired to a
 * GuideTabClickListener built with this bar and that tab's index. selectTab marks one tab selected
 * and recolors all four, then notifies onTabSelectedListener. After that it shows or hides three
 * dividers according to the index. Tab 0 starts out marked selected.
 */
package com.misalio.syrirel.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.misalio.syrirel.R
import app.databinding.DeviceInfoBaseBinding
import extensions.onClick
import tabbar.GuideTabClickListener
import tabbar.GuideTabSelectedListener

class GuideTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val defaultTab = 0
    }

    /**
     * This is optional; when it is null, selectTab still updates the views but reports nothing.
     */
    var onTabSelectedListener: GuideTabSelectedListener? = null
    lateinit var binding: DeviceInfoBaseBinding

    init {
        binding = DeviceInfoBaseBinding.inflate(LayoutInflater.from(context), this, true)

        // Only the selected flag is set here, so the text colors stay as inflated until selectTab
        // first runs.
        binding.subtitleText.isSelected = true

        // These indexes follow the same view mapping that selectTab uses: subtitle 0, footer 1,
        // value 2, title 3.
        binding.subtitleText.onClick(GuideTabClickListener(this, 0))
        binding.valueText.onClick(GuideTabClickListener(this, 2))
        binding.footerText.onClick(GuideTabClickListener(this, 1))
        binding.titleText.onClick(GuideTabClickListener(this, 3))
    }

    fun tabColor(selected: Boolean): Int =
        resources.getColor(if (selected) R.color.zicTextPrimary else R.color.zicTextSecondary)

    /**
     * An index outside 0..3 leaves no tab selected and all four in the secondary color, with
     * dividers shown as for tab 3.
     */
    fun selectTab(index: Int) {
        binding.subtitleText.isSelected = index == 0
        binding.footerText.isSelected = index == 1
        binding.valueText.isSelected = index == 2
        binding.titleText.isSelected = index == 3

        binding.subtitleText.setTextColor(tabColor(index == 0))
        binding.footerText.setTextColor(tabColor(index == 1))
        binding.valueText.setTextColor(tabColor(index == 2))
        binding.titleText.setTextColor(tabColor(index == 3))

        // The listener runs after the tab states change but before the dividers are updated.
        onTabSelectedListener?.onSelect(index)


        // The triple's second value drives dividerBottom and its third drives dividerMiddle, so
        // index 2 shows only dividerTop and index 1 shows only dividerMiddle.
        val (topVisible, middleVisible, bottomVisible) = when (index) {
            0 -> Triple(false, true, true)
            1 -> Triple(false, false, true)
            2 -> Triple(true, false, false)
            else -> Triple(true, true, false)
        }

        binding.dividerTop.visibility = if (topVisible) VISIBLE else GONE
        binding.dividerBottom.visibility = if (middleVisible) VISIBLE else GONE
        binding.dividerMiddle.visibility = if (bottomVisible) VISIBLE else GONE
    }
}
