package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerException : FragmentException {
    /**
     * Field exposed to Java callers directly, without a getter.
     */
    @JvmField
    public val container: ViewGroup

    // kind 1: the container is not a FragmentContainerView; any other value: the <fragment> tag was used
    constructor(fragment: Fragment, container: ViewGroup, kind: Int) : super(
        fragment,
        if (kind == 1) {
            "Attempting to add fragment $fragment to container $container which " +
                    "is not a FragmentContainerView"
        } else {
            "Attempting to use <fragment> tag to add fragment $fragment to " +
                    "container $container"
        }
    ) {
        this.container = container
    }
}
