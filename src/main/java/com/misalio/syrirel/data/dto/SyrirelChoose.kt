package com.misalio.syrirel.data.dto

import device.ConnectionState
import androidx.annotation.Keep

/**
 * Kept from shrinking so its fields survive; equality compares all five fields, including
 * isSelected.
 */
@Keep
data class SyrirelChoose(
    val name: String,
    val iconRes: Int,
    val isSelected: Boolean = false,
    val deviceModel: ConnectionState,
    val haveView: Boolean = false,
) {
    /** The catalog's form, with the defaults mask Java callers pass; the given values stand. */
    constructor(name: String, iconRes: Int, isSelected: Boolean, deviceModel: ConnectionState, haveView: Boolean, mask: Int, marker: Any?) :
        this(name, iconRes, isSelected, deviceModel, haveView)
}
