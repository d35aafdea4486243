package app.audio

import android.media.AudioManager
import android.view.KeyEvent

/** Starts and pauses whatever media the phone plays, as a headset's buttons would. */
class AudioHelper(private val audioManager: AudioManager) {

    fun play() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun pause() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)

    private fun sendMediaKey(keyCode: Int) {
        // A down event followed by an up event makes one full press, as a headset button sends it.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
