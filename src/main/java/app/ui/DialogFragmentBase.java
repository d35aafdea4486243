package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.zennoto.ui.SetupDialog;

/** Custom fragment that extends our base class. Must implement the interface for accessing our component object. */
public abstract class DialogFragmentBase<VB extends X.f_2> extends SetupDialog<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so a thread that skips the lock in b() still sees a completely constructed manager.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            DialogInjector injector = (DialogInjector) b();
            BindingDialogFragment fragment = (BindingDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must be read before ensureContextWrapper() fills the field in. Passes when no wrapper
        // exists yet, or when D6.f_2.c of the wrapper equals the given activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            DialogInjector injector = (DialogInjector) b();
            BindingDialogFragment fragment = (BindingDialogFragment) this;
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
        // Because contextReady changes only when the wrapper is created, a true value means the
        // wrapper exists and is returned.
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the base inflater with a fresh D6.h_2; the contextWrapper field is not
        // used here.
        return baseLayoutInflater.cloneInContext(new D6.h_2(baseLayoutInflater, this));
    }
}
