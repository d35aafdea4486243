package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.zennoto.ui.SetupDialog;

/** Custom fragment that extends our base class. Must implement the interface for accessing our component object. */
public abstract class ListFragmentBase<VB extends X.f_2> extends SetupDialog<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Double-checked locking in b() relies on this being volatile; only b() writes it, inside
     * componentLock.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting the flag first keeps this block to one run per instance, even if both onAttach
        // overloads are called.
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            ListFragmentInjector injector = (ListFragmentInjector) b();
            ListFragment fragment = (ListFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper(), since after that call the field is never null. The
        // check passes on a first attach, or when D6.f_2.c of the existing wrapper is this
        // activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            ListFragmentInjector injector = (ListFragmentInjector) b();
            ListFragment fragment = (ListFragment) this;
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
            // Computed once, from the base context seen when the wrapper is first built.
            contextReady = B7.s_2.u(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new D6.h_2(baseLayoutInflater, this));
    }
}
