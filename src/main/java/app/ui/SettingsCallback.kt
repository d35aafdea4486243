/*
 * A no-argument callback for SettingsFragment: kind 0 shows a ZennoToScreen dialog, and any other
 * kind unchecks toggleTwo.
 */
package app.ui

import app.databinding.BaseSettingsBinding
import kotlin.jvm.internal.Lambda

class SettingsCallback(
    val owner: SettingsFragment,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        when (kind) {
            0 -> {
                val dialog = ZennoToScreen()
                dialog.show(owner.childFragmentManager, ZennoToScreen::class.java.canonicalName)
            }
            else -> (owner.binding as BaseSettingsBinding).toggleTwo.setChecked(false)
        }
    }
}
