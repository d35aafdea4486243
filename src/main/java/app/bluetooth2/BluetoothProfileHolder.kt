/*
 * Pairs a profile type number with its BluetoothProfile proxy and gives the pair value equality
 * over both fields.
 */
package app.bluetooth2

import android.bluetooth.BluetoothProfile

class BluetoothProfileHolder(val profileType: Int, val profile: BluetoothProfile) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothProfileHolder) return false

        val that = other as BluetoothProfileHolder
        val otherType = that.profileType
        if (this.profileType != otherType) return false
        
        if (profile != that.profile) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so type 2 adds 62 to the proxy's hash; holders that are equal
        // share both fields and therefore hash alike.
        return profile.hashCode() + profileType.hashCode() * 31
    }

    override fun toString(): String {
        return "BluetoothProfile2(profileType=$profileType, profileProxy=$profile)"
    }
}
