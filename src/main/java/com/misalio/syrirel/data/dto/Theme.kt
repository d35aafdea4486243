package com.misalio.syrirel.data.dto

import androidx.annotation.Keep

/**
 * drawableResThemeLock defaults to one fixed resource ID, so lock art is shared unless overridden.
 */
@Keep
data class Theme(
    val themeId: Int,
    val drawableRes : Int,
    val drawableResSelected : Int,
    val drawableResThemeLock : Int = 2131231399,
    val isSelected: Boolean = false,
    val isLock: Boolean = false,
)
