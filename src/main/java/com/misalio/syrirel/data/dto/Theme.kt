package com.misalio.syrirel.data.dto

import com.misalio.syrirel.R

import androidx.annotation.Keep

/**
 * drawableResThemeLock defaults to one fixed resource ID, so lock art is shared unless overridden.
 */
@Keep
data class Theme(
    val themeId: Int,
    val drawableRes : Int,
    val drawableResSelected : Int,
    val drawableResThemeLock : Int = R.drawable.theme_lock,
    val isSelected: Boolean = false,
    val isLock: Boolean = false,
) {
    /** The catalog's form: each bit of [mask] takes that parameter's default instead of the value given. */
    constructor(themeId: Int, drawableRes: Int, drawableResSelected: Int, drawableResThemeLock: Int, isSelected: Boolean, isLock: Boolean, mask: Int, marker: Any?) : this(
        themeId, drawableRes, drawableResSelected, if ((mask and 8) != 0) R.drawable.theme_lock else drawableResThemeLock,
        isSelected && (mask and 16) == 0, isLock && (mask and 32) == 0,
    )
}
