/*
 * Attaches a ProfileFragment: each onAttach overload wraps the host context once, and the first
 * one to run casts the component from b() to PreferenceInjector. b() builds its D6.f_2 on first
 * use with double-checked locking on componentLock and returns that manager's b(). getContext()
 * returns the stored wrapper, and layout inflation gets a newly wrapped inflater. View models come
 * from the factory ViewModelFactoryHelper builds over the superclass default.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.zennoto.ui.SetupDialog;

/** Custom fragment that extends our base class. Must implement the interface for accessing our component object. */
public abstract class ProfileFragmentBase<VB extends X.f_2> extends SetupDialog<VB> implements F6.b_2 {
    public D6.h_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile because b() tests it outside componentLock; it is assigned only inside the lock.
     */
    public volatile D6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the casts, so the second onAttach overload skips this block. The
        // casts fail unless the component is a PreferenceInjector and this is a ProfileFragment.
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            PreferenceInjector injector = (PreferenceInjector) b();
            ProfileFragment fragment = (ProfileFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept before ensureContextWrapper() runs, because after that call the field is never
        // null. The q0.c_2.J condition holds when no wrapper exists yet or D6.f_2.c of it equals
        // the activity.
        D6.h_2 contextWrapper = this.contextWrapper;
        q0.c_2.J(
                contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected into this fragment
            PreferenceInjector injector = (PreferenceInjector) b();
            ProfileFragment fragment = (ProfileFragment) this;
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock means two threads entering together still
                // create only one D6.f_2.
                if (componentManager == null) {
                    componentManager = new D6.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and contextReady is false; in every other
        // case it returns the single cached wrapper.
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
            // contextReady is fixed at first wrapping, from the same super.getContext() used to
            // build the wrapper.
            contextReady = B7.s_2.u(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new D6.h_2 is made per call around the base inflater, separate from the contextWrapper
        // field.
        return baseLayoutInflater.cloneInContext(new D6.h_2(baseLayoutInflater, this));
    }
}
