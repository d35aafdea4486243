/*
 * Pairs a permission type with a grant state that can change later.
 */
package com.misalio.syrirel.data.dto

import app.syrirel.PermissionState
import androidx.annotation.Keep
import permissions.PermissionType

@Keep
data class AirpodsPermission(
    val permission: PermissionType,
    var isGranted: PermissionState
)
