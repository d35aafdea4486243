/*
 * Bundles an AirpodsDevice with an Int type and an Instant timestamp.
 */
package com.misalio.syrirel.data.dto

import device.AirpodsDevice
import androidx.annotation.Keep
import java.time.Instant

@Keep
data class PodDeviceType(
    val now: Instant,
    val device: AirpodsDevice,
    val type: Int
)
