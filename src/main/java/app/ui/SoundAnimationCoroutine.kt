/*
 * After a 1 s start delay, rewrites tvStatus every second to cycle through one, two and three
 * dots. Any other text, including three dots, resets it to one dot. The loop ends only when its
 * coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SoundAnimationCoroutine(private val dialog: SoundPlayerDialog) {
    suspend fun CoroutineScope.run() {
        delay(1000L)
        while (true) {
            val binding = dialog.binding!!
            val text = dialog.binding!!.tvStatus.getText()
            var str = "Playing Sound."
            if (text == "Playing Sound.") {
                str = "Playing Sound.."
            } else if (text == "Playing Sound..") {
                str = "Playing Sound..."
            }
            binding.tvStatus.setText(str)
            delay(1000L)
        }
    }
}
