package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.ads.AdManager;
import app.billing.BillingManager;
import app.zennoto.ui.SetupDialog;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

/** Custom fragment that extends our base class. Must implement the interface for accessing our component object. */
public abstract class ScreenFragmentBase<VB extends X.f_2> extends SetupDialog<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile for the double-checked locking in b(); written only under componentLock.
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
        // Taken before ensureContextWrapper(), after which the field cannot be null. The condition
        // holds on a first attach or when D6.f_2.c of the wrapper is this activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes first, so getContext() already returns it while injection runs.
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
     * Only a ScreenFragment can use this base: the cast of this throws otherwise, as does the cast
     * of the component to ActivityComponentImpl. The flag is set first, so both managers are
     * fetched from their providers once per instance.
     */
    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ScreenInjector injector = (ScreenInjector) b();
            ScreenFragment screenFragment = (ScreenFragment) this;
            SingletonComponentImpl componentImpl = ((ActivityComponentImpl) injector).singletonComponent;
            screenFragment.adManager = (AdManager) componentImpl.adManager.get();
            screenFragment.billingManager = (BillingManager) componentImpl.billingManager.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new D6.h_2(baseLayoutInflater, this));
    }
}
