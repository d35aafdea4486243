package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.monitor.DeviceMonitor;
import app.core.GeneralSettings;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.monitor.MonitorControl;
import app.settings2.SettingsStore;
import app.sheet.BindingSheetBase;

/**
 * Custom fragment that extends our base class.
 * Must implement the interface for accessing our component object.
 */
public abstract class BaseSheetFragment<VB extends X.f_2> extends BindingSheetBase<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so b() can test it outside the lock and still get a fully constructed manager.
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
        // Captured before ensureContextWrapper() makes it non-null. The condition holds on the
        // first attach or when D6.f_2.c of the wrapper is this activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Wrapper before injection, so getContext() already returns it while fields are filled.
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
        // When contextReady is true the wrapper already exists, since both are set together.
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
     * Runs once per instance: the flag is set before any work. This base fits only
     * ListeningModeFragment; the casts of this and of the component to ActivityComponentImpl throw
     * otherwise. Three fields take their provider's get() result here.
     */
    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            SearchInjector component = (SearchInjector) b();
            ListeningModeFragment listeningModeFragment = (ListeningModeFragment) (ListeningModeFragment) this;
            SingletonComponentImpl componentImpl = ((ActivityComponentImpl) component).singletonComponent;
            listeningModeFragment.generalSettings = (GeneralSettings) componentImpl.generalSettings.get();
            listeningModeFragment.preferences = (MonitorControl) componentImpl.monitorControl.get();
            listeningModeFragment.appSharePreference = (SettingsStore) componentImpl.settingsStore.get();
            DeviceMonitor deviceMonitor = (DeviceMonitor) componentImpl.deviceMonitor.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                new D6.h_2(baseLayoutInflater, this));
    }
}
