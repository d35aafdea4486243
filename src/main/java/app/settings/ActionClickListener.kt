/*
 * Turns a click into a premium-gated style change for kind 0. Non-premium users get
 * showAdIfOnline, while premium ones get the style action called with (0, true, false) and the
 * earbuds label made visible. owner, action and binding are untyped and cast only at click time,
 * so a wrong combination throws then.
 */
package app.settings

import app.databinding.*

import android.view.View
import app.databinding.SwitchRowBinding
import app.config.AppConstants

class ActionClickListener(
    @JvmField val owner: Any,
    @JvmField val action: Any,
    @JvmField val binding: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 expects an EarbudsStyleFragment, a style callback and its binding; any other kind
        // does nothing.
        when (kind) {
            0 -> {
                val fragment = owner as EarbudsStyleFragment

                @Suppress("UNCHECKED_CAST")
                val updateVisualStyle = action as (Int, Boolean, Boolean) -> Unit

                val updateVisualStyleItem = binding as SwitchRowBinding

                val billingManager = fragment.billingManager

                if (!billingManager.isPremium && !AppConstants.isPremium()) {
                    fragment.showAdIfOnline()
                } else {
                    updateVisualStyle(0, true, false)
                    val earbudsView = updateVisualStyleItem.tvEarbubs
                    earbudsView.visibility = View.VISIBLE
                }
            }
        }
    }
}
