package app.syrirel.ui

import androidx.fragment.app.Fragment

/**
 * Lambdas for activity-scoped view models; kinds 0–8 repeat store, extras, factory in groups of
 * three, and any other kind returns the fragment itself.
 */
public class FragmentOwnerLambda(
    public val fragment: Fragment,
    public val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // requireActivity throws if the fragment is detached, so this must run only while
        // attached.
        0 -> fragment.requireActivity().getViewModelStore()
        1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        3 -> fragment.requireActivity().getViewModelStore()
        4 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        5 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        6 -> fragment.requireActivity().getViewModelStore()
        7 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        8 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        else -> fragment
    }
}
