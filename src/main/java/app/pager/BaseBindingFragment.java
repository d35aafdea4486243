/*
 * Wraps the fragment's context on attach and injects PagerFragment's repository from a lazily
 * built component. Each onAttach overload builds the wrapper before injecting, and getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the plain ones.
 */
package app.pager;

import di.FragmentComponentImpl;

import B7.s_2;

import D6.h_2;

import app.zennoto.ui.ViewBindingFragment;

import X.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0_2;

import app.ui.L0_2;

public abstract class BaseBindingFragment<VB extends f_2> extends ViewBindingFragment<VB>
    implements F6.b_2 {
  public h_2 contextWrapper;
  public boolean contextReady;
  /**
   * Volatile so the double-checked creation in b() never exposes a half-built manager to another
   * thread.
   */
  public volatile D6.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity as the existing wrapper.
    q0.c_2.J(
        contextWrapper == null || D6.f_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so two racing callers still create only one manager.
        if (componentManager == null) {
          componentManager = new D6.f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new h_2(super.getContext(), this);
      // Computed once, alongside the wrapper, from the context present at that first call.
      contextReady = s_2.u(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null, unless an earlier call left contextReady true.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final b0_2 getDefaultViewModelProviderFactory() {
    return L0_2.m(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set first so repeated calls from either onAttach overload inject only once.
      injected = true;
      // Requires this instance to be a PagerFragment and b() to return a FragmentComponentImpl, or
      // the casts throw.
      PagerFragmentInjector set = (PagerFragmentInjector) b();
      // Fill PagerFragment's repository field from the singleton component's provider.
      ((PagerFragment) this).repository =
          ((FragmentComponentImpl) set).singletonComponent.repositoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }
}
