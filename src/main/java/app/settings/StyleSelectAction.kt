package app.settings

import com.misalio.syrirel.R
import com.misalio.syrirel.ui.custom.SFProW600TextView
import app.databinding.FrameListBaseBinding

class StyleSelectAction(
    private val fragment: ThemeFragment,
    private val position: Int,
    private val binding: FrameListBaseBinding,
    private val styles: List<SFProW600TextView>,
    private val textView: SFProW600TextView
) : () -> Unit {
    /**
     * Writes notificationType, then reads notificationType2 for the icon, so the icon reflects
     * whatever the store returns for that second property.
     */
    override fun invoke() {
        fragment.appSharePreference.notificationType = position
        binding.icon.setImageResource(
            when (fragment.appSharePreference.notificationType2) {
                0 -> R.drawable.placeholder_syrirel
                1 -> R.drawable.placeholder_active
                else -> R.drawable.ic_list
            }
        )
        // Clears every style label before selecting the tapped one, keeping a single selection.
        styles.forEach {
            it.isSelected = false
        }
        textView.isSelected = true
    }
}
