package device

import com.misalio.syrirel.R

/** A device that tells what it is doing. */
interface StatefulDeviceInfo : AirpodsDevice {
    /**
     * A state's code is what DeviceState.from matches.
     */
    val state: DeviceState
}

/** What the earbuds report doing, by the code in their message; an unknown code reads as disconnected. */
enum class DeviceState(val code: Int, val labelRes: Int) {
    /**
     * The codes are not consecutive. Any code not listed, and null, reads as DISCONNECTED, and the
     * first entry with a matching code wins.
     */
    DISCONNECTED(0x00, R.string.state_disconnected),
    IDLE(0x04, R.string.state_idle),
    MUSIC(0x05, R.string.state_music),
    CALL(0x06, R.string.state_call),
    RINGING(0x07, R.string.state_ringing),
    HANGING_UP(0x09, R.string.state_hanging_up),
    ;

    companion object {
        fun from(code: Int?): DeviceState = values().firstOrNull { it.code == code } ?: DISCONNECTED
    }
}
