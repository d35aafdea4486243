package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.bluetooth.PodMonitor;
import app.di.ActivityComponentImpl;
import app.sheet.BindingSheetBase;

/**
 * Custom fragment that extends our base class.
 * Must implement the interface for accessing our component object.
 */
public abstract class BaseDialogFragment2<VB extends X.f_2> extends BindingSheetBase<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Must stay volatile: b() checks it without the lock and relies on a complete write.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper() sets the field. Holds on a first attach or when
        // D6.f_2.c of the current wrapper is the given activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Creating the wrapper before injection means getContext() returns it during injection.
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new D6.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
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
            contextWrapper = new D6.h_2(super.getContext(), this);
            contextReady = B7.s_2.u(super.getContext());
        }
    }

    /**
     * Runs at most once per instance since the flag is set before the body. This base fits only
     * SoundPlayerDialog; the cast of this, and of the component to ActivityComponentImpl, throws
     * for anything else.
     */
    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            SettingsComponent component = (SettingsComponent) b();
            ((SoundPlayerDialog) this).podMonitor = (PodMonitor) ((ActivityComponentImpl) component).singletonComponent.podMonitor.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                new D6.h_2(baseLayoutInflater, this));
    }
}
