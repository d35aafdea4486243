/*
 * Pairs device info with its selection state; isBottom is false unless given.
 */
package com.misalio.syrirel.data.dto

import bluetooth.DeviceInfo
import androidx.annotation.Keep

@Keep
data class BondedDevice(
    val device: DeviceInfo,
    val isSelected: Boolean,
    val isBottom: Boolean = false
)
