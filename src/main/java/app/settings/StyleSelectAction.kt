/*
 * Applies a chosen notification style. It stores the index, picks the icon (0 and 1 have their
 * own, anything else uses ic_list, so index 2 gets ic_list), and moves the selection to the tapped
 * label.
 */
package app.settings

import com.misalio.syrirel.R
import com.misalio.syrirel.ui.custom.SFProW600TextView
import app.databinding.FrameListBaseBinding

class StyleSelectAction(
    private val fragment: NotificationStyleFragment,
    private val position: Int,
    private val binding: FrameListBaseBinding,
    private val styles: List<SFProW600TextView>,
    private val textView: SFProW600TextView
) : () -> Unit {
    /**
     * Writes notificationType, then reads it back for the icon, so the icon reflects what the
     * store holds.
     */
    override fun invoke() {
        fragment.appSharePreference.notificationType = position
        binding.icon.setImageResource(
            when (fragment.appSharePreference.notificationType) {
                0 -> R.drawable.placeholder_syrirel
                1 -> R.drawable.placeholder_active
                else -> R.drawable.ic_list
            }
        )
        // Clearing every label before selecting one keeps exactly one label selected.
        styles.forEach {
            it.isSelected = false
        }
        textView.isSelected = true
    }
}
