/*
 * Sets up a MenuFragment on attach. Both onAttach overloads build the contextWrapper once, then
 * run the cast block a single time, resolving the component through b(). b() lazily creates a
 * D6.f_2 under componentLock and returns its b(). getContext() serves the cached wrapper, and
 * onGetLayoutInflater() builds a new D6.h_2 around the base inflater.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.zennoto.ui.SetupDialog;

/** Custom fragment that extends our base class. Must implement the interface for accessing our component object. */
public abstract class MenuFragmentBase<VB extends X.f_2> extends SetupDialog<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Written only inside b() while holding componentLock; volatile so the unlocked first test in
     * b() sees a fully built value.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting the flag first keeps this block to one run per instance, even though both
        // onAttach overloads reach it. The casts throw ClassCastException unless b() yields a
        // MenuInjector and this is a MenuFragment.
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            MenuInjector injector = (MenuInjector) b();
            MenuFragment fragment = (MenuFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Snapshot taken before ensureContextWrapper() fills the field. The condition given to
        // q0.c_2.J holds on a first attach, or when D6.f_2.c(contextWrapper) is this same
        // activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            MenuInjector injector = (MenuInjector) b();
            MenuFragment fragment = (MenuFragment) this;
        }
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
        // Null while super.getContext() is null and contextReady is false, as before the first
        // attach; otherwise the cached contextWrapper.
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
            // Computed once, together with the wrapper. It decides whether getContext() keeps
            // answering after super.getContext() turns null.
            contextReady = B7.s_2.u(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in a fresh D6.h_2 instead of reusing contextWrapper.
        return baseLayoutInflater.cloneInContext(new D6.h_2(baseLayoutInflater, this));
    }
}
