/*
 * Injects a SoundPlayerDialog through Hilt when it attaches. Both onAttach overloads wrap the host
 * context once, verify that a repeat attach uses the same activity, and call injectIfNecessary().
 * That method fetches the component from generatedComponent(), whose manager is built on first use
 * under componentLock. getContext() returns the cached wrapper, onGetLayoutInflater() clones the
 * inflater with a new wrapper, and ViewModelFactoryHelper supplies the default view-model factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.zennoto.ui.BaseBindingFragment;
import androidx.databinding.ViewDataBinding;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Custom fragment that extends our base class.
 * Must implement the interface for accessing our component object.
 */
public abstract class SoundPlayerDialogBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by ensureContextWrapper(), from the context present at the first attach; later
     * attaches keep this wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attached context.
     * When true, getContext() still returns the wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Must stay volatile: generatedComponent() checks it without the lock and relies on a complete write.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection, so code that runs during inject already gets the
        // wrapped context from getContext().
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper() sets the field. Holds on a first attach or when
        // the activity of the current wrapper is the given activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The local copy predates ensureContextWrapper(). The check passes on a first attach, or
        // when findActivity on the existing wrapper returns this activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once the manager is set; the repeated test inside the lock prevents a
        // second manager when two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only with no host context and contextReady false, for example before attach;
        // otherwise the cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // Set before the casts, so one injection runs per instance across both onAttach
            // overloads; a failed cast is not attempted again.
            injected = true;
            SettingsComponent component = (SettingsComponent) generatedComponent();
            // Requires a SettingsComponent component and a SoundPlayerDialog instance; any other
            // type throws ClassCastException.
            component.inject((SoundPlayerDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater anew; the contextWrapper field is not shared with
        // inflation.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
