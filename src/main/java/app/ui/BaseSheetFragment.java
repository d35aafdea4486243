/*
 * Gives a data-binding fragment its Hilt setup. On attach it wraps the host context once, checks
 * that a repeat attach comes from the same activity, and injects members through the component
 * from generatedComponent(). That component is built lazily under a lock. getContext() and
 * onGetLayoutInflater() hand out fragment-scoped wrappers, and the view-model factory is routed
 * through ViewModelFactoryHelper.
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
public abstract class BaseSheetFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper() and never reset here, so getContext() returns this same
     * wrapper for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attached context;
     * when true, getContext() keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile  so generatedComponent() can test it outside the lock and still get a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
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
        // first attach or when the activity of the wrapper is this activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test stops two racing
        // threads from each building one.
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
        // Gives null before the first attach, or after detach while contextReady is false;
        // otherwise it gives the cached wrapper.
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
            injected = true;
            // The flag is already true here, so a ClassCastException from these casts is not
            // retried. They require a SearchInjector component and a ListeningModeFragment
            // instance.
            SearchInjector component = (SearchInjector) generatedComponent();
            component.inject((ListeningModeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the base inflater on every call; the contextWrapper field
        // is not reused.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
