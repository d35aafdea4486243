/*
 * Immutable holder that passes a context, an optional name, a DatabaseCallback and two flags
 * together as one value.
 */
package app.log2

import android.content.Context
import dispatch.DatabaseCallback

class OpenConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val allowDataLoss: Boolean,
    val useNoBackup: Boolean
)
