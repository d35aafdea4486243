/*
 * A four-tab strip in which four text views act as tabs, each wired to a StyleTabClickListener
 * that holds this bar and the tab's index. selectTab marks one tab selected, recolors all four and
 * notifies onTabSelectedListener. It then shows or hides three dividers by index. The third text
 * view starts out marked selected.
 */
package com.misalio.syrirel.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.misalio.syrirel.R
import app.databinding.StatsRowBinding
import extensions.onClick
import tabbar.StyleTabClickListener
import tabbar.StyleTabSelectedListener

class StyleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val defaultTab = 0
    }

    var onTabSelectedListener: StyleTabSelectedListener? = null
    lateinit var binding: StatsRowBinding

    init {
        binding = StatsRowBinding.inflate(LayoutInflater.from(context), this, true)

        binding.thirdText.isSelected = true

        // Set click listeners for each TextView
        binding.thirdText.onClick(StyleTabClickListener(this, 0))
        binding.fourthText.onClick(StyleTabClickListener(this, 1))
        binding.secondText.onClick(StyleTabClickListener(this, 2))
        binding.firstText.onClick(StyleTabClickListener(this, 3))

    }

    /**
     * The tabs and their selection tests are paired by position, so thirdText is tab 0, secondText
     * tab 2, fourthText tab 1 and firstText tab 3, which matches the click listeners above; an
     * index outside 0..3 selects none.
     */
    fun selectTab(index: Int) {
        val tabs =
            listOf(binding.thirdText, binding.secondText, binding.fourthText, binding.firstText)
        val selections = listOf(
            index == 0,
            index == 2,
            index == 1,
            index == 3,
        )

        tabs.forEachIndexed { i, textView ->
            textView.isSelected = selections[i]
            textView.setTextColor(
                resources.getColor(if (selections[i]) R.color.zicTextPrimary else R.color.zicTextSecondary)
            )
        }
        onTabSelectedListener?.onSelect(index)

        // The dividers are listed as first, third, second, and visibilityList entries apply in
        // that order.
        val dividers = listOf(
            binding.firstDivider,
            binding.thirdDivider,
            binding.secondDivider
        )

        // For example, index 1 shows only secondDivider, while index 2, or any index outside 0..3,
        // shows only firstDivider.
        val visibilityList = when (index) {
            0 -> listOf(false, true, true)
            1 -> listOf(false, false, true)
            3 -> listOf(true, true, false)
            else -> listOf(true, false, false)
        }

        dividers.forEachIndexed { i, divider ->
            divider.visibility = if (visibilityList[i]) View.VISIBLE else View.GONE
        }
    }
}
