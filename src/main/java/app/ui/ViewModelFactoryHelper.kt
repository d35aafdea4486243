package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The view-model factory of a Hilt fragment: Hilt's, which builds its @HiltViewModel classes. */
object ViewModelFactoryHelper {
    /**
     * JvmStatic lets Java call this as a static method, as SoundPlayerDialogBase does.
     */
    @JvmStatic
    fun createFragmentViewModel(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
