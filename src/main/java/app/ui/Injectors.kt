package app.ui

import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ActivityComponent as HiltActivityComponent

// The entry points that the hand-written Hilt bases cast their component to, each injecting the
// one class that its base serves, as Hilt's own generated injectors do.

@EntryPoint
@InstallIn(FragmentComponent::class)
interface ActivityComponent {
    fun inject(fragment: SettingsFragment)
}

/**
 * Installed in FragmentComponent, so it is reached only through a fragment's component.
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SearchInjector {
    fun inject(fragment: ListeningModeFragment)
}

@EntryPoint
@InstallIn(FragmentComponent::class)
interface SettingsComponent {
    fun inject(dialog: SoundPlayerDialog)
}

@EntryPoint
@InstallIn(FragmentComponent::class)
interface ScreenInjector {
    fun inject(dialog: NativeAdDialogFragment)
}

/** DisconnectDialogFragment has nothing to inject. */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface DialogInjector

/** OkDialogFragment has nothing to inject. */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ListFragmentInjector

/**
 * This is the only entry point here installed in the activity component, because its target is an
 * activity.
 */
@EntryPoint
@InstallIn(HiltActivityComponent::class)
interface ZennoToActivityInjector {
    fun inject(activity: ZennoToActivity)
}
