/*
 * Runtime exception base that keeps the fragment involved in a fragment error.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(
    @JvmField
    public val fragment: Fragment,
    message: String
) : RuntimeException(message)
