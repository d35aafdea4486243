package app.settings

import android.app.Activity
import android.view.View
import com.applovin.impl.s1_2
import databinding.FragmentAppearanceBinding
import premium.PremiumStatus

class ActionClickListener(
    @JvmField val invokeInternal: Any,
    @JvmField val action: Any,
    @JvmField val v: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 expects an AppearanceFragment, a style callback and its binding; any other kind
        // forwards to the applovin handler.
        when (kind) {
            0 -> {
                val fragment = invokeInternal as AppearanceFragment

                @Suppress("UNCHECKED_CAST")
                val updateVisualStyle = action as (Int, Boolean, Boolean) -> Unit

                val updateVisualStyleItem = v as FragmentAppearanceBinding

                val billingManager = fragment.billingManager

                // Non-premium users without an unlock see an ad instead of the style change.
                if (!billingManager.isPremium && !PremiumStatus.isUnlocked()) {
                    fragment.showAdIfOnline()
                } else {
                    updateVisualStyle(0, true, false)
                    val earbudsView = updateVisualStyleItem.tvEarbubs
                    earbudsView.visibility = View.VISIBLE
                }
            }
            else -> {
                s1_2.T(invokeInternal as s1_2, action as Activity, v as com.applovin.impl.sdk.j, view)
            }
        }
    }
}
