package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.ads.AdManager;
import app.billing.BillingManager;
import app.core.GeneralSettings;
import app.zennoto.ui.BaseBindingFragment;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.reaction.ReactionSetting;
import app.settings2.SettingsStore;

/**
 * Custom fragment that extends our base class.
 * Must implement the interface for accessing our component object.
 */
public abstract class BaseFragment<VB extends X.f_2> extends BaseBindingFragment<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in b() never hands out a partly built manager; only
     * set under componentLock.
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
        // Read before ensureContextWrapper(), since afterwards it is never null. The condition
        // holds on a first attach or when D6.f_2.c of the wrapper equals this activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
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
        // contextReady changes only when the wrapper is made, so when true the wrapper exists and
        // is returned.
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
     * Setting the flag first keeps this to one run per instance, whichever onAttach overload calls
     * it. Only a SettingsFragment may extend this base: the casts of this and of the component to
     * ActivityComponentImpl throw otherwise. Each of the five fields takes its provider's get()
     * result at attach time.
     */
    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ActivityComponent _InjectEntryPoint = (ActivityComponent) b();
            SettingsFragment settingsFragment = (SettingsFragment) (SettingsFragment) this;
            SingletonComponentImpl componentImpl = ((ActivityComponentImpl) _InjectEntryPoint).singletonComponent;
            settingsFragment.reactionSettings = (ReactionSetting) componentImpl.reactionSetting.get();
            settingsFragment.appSharePreference = (SettingsStore) componentImpl.settingsStore.get();
            settingsFragment.adManager = (AdManager) componentImpl.adManager.get();
            settingsFragment.generalSettings = (GeneralSettings) componentImpl.generalSettings.get();
            settingsFragment.billingManager = (BillingManager) componentImpl.billingManager.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                new D6.h_2(baseLayoutInflater, this));
    }
}
