/*
 * Wraps a Bluetooth device with paired and connected flags, both false unless given.
 */
package com.misalio.syrirel.data.dto

import android.bluetooth.BluetoothDevice
import androidx.annotation.Keep

@Keep
data class BluetoothConnectDevice(
    val device: BluetoothDevice,
    val isPaired: Boolean = false,
    val isConnected: Boolean = false,
)
