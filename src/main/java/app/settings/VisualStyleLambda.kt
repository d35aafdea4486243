/*
 * Stores the style and sets the two option views' selected flags as given; nothing ties the flags
 * to the style, so callers pass matching values, e.g. (0, true, false).
 */
package app.settings

import app.databinding.*

import app.databinding.SwitchRowBinding
import app.settings2.SettingsStore

class VisualStyleLambda(
    @JvmField val settings: SettingsStore,
    @JvmField val binding: SwitchRowBinding,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(style: Int, firstSelected: Boolean, secondSelected: Boolean) {
        settings.visualStyle = style

        binding.styleOptionOne.isSelected = firstSelected
        binding.styleOptionTwo.isSelected = secondSelected
    }
}
