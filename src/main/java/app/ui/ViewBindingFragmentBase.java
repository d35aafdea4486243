/*
 * Sets up a ViewBindingFragment on attach. Each onAttach overload creates the contextWrapper once,
 * then runs a cast block once, which resolves the component via b() as a ProfileInjector and sets
 * no fields. b() creates a D6.f_2 lazily inside componentLock and returns that manager's b().
 * getContext() serves the cached wrapper, and onGetLayoutInflater() builds a new D6.h_2 around the
 * base inflater.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.sheet.BindingSheetBase;

/**
 * Custom fragment that extends our base class.
 * Must implement the interface for accessing our component object.
 */
public abstract class ViewBindingFragmentBase<VB extends X.f_2> extends BindingSheetBase<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Written only in b() within componentLock; volatile so the lock-free first read in b() sees a
     * finished value.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // With the flag set first, the second overload finds it true and skips. The casts fail
        // with ClassCastException unless the component is a ProfileInjector and this is a
        // ViewBindingFragment.
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            ProfileInjector injector = (ProfileInjector) b();
            ViewBindingFragment fragment = (ViewBindingFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before ensureContextWrapper() assigns the field. The q0.c_2.J condition holds on
        // a first attach, or when D6.f_2.c(contextWrapper) returns the given activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            ProfileInjector injector = (ProfileInjector) b();
            ViewBindingFragment fragment = (ViewBindingFragment) this;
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
        // Null before the first attach, while there is no host context and contextReady is still
        // false; otherwise the stored wrapper.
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
            // Evaluated once from the first attached context, since this block runs only while
            // contextWrapper is null.
            contextReady = B7.s_2.u(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A separate D6.h_2 is built from the base inflater on each call, not the contextWrapper
        // field.
        return baseLayoutInflater.cloneInContext(
                new D6.h_2(baseLayoutInflater, this));
    }
}
