/*
 * Hands back the host activity's view-model store, creation extras or factory for a kind code, so
 * a fragment's ViewModelLazy can resolve view models scoped to the activity. Kinds 0, 3 and 6 give
 * the store, 1, 4 and 7 the extras, 2, 5 and 8 the factory, and any other kind returns the
 * fragment itself.
 */
package app.syrirel.ui

import androidx.fragment.app.Fragment

public class FragmentOwnerLambda(
    public val fragment: Fragment,
    public val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while it is.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        6 -> fragment.requireActivity().viewModelStore
        7 -> fragment.requireActivity().defaultViewModelCreationExtras
        8 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
