package com.misalio.core.utils.file.model

import androidx.annotation.Keep

/**
 * Represents a group of media that shares a common directory (bucket).
 */
@Keep
data class BaseAlbum(
    val bucketId: String = "",
    val bucketName: String = "",
    val mediaItems: MutableList<Any> = mutableListOf()
)
