/*
 * Injects the payroll-admin fragment through Hilt as it attaches and gives it a context and layout
 * inflater wrapped around the host's, so lookups can reach the fragment's component. Either
 * onAttach overload creates the wrapped context once and then calls inject, which a flag keeps to
 * a single run. getContext returns the cached wrapper, or null while there is no host context
 * unless a flag read at first attach disables that. The component manager is created lazily under
 * a lock, and the default view-model factory is passed through Hilt's helper.
 */
package com.telmedor.payrolladmin.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PayrollAdminFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made at first attach and never replaced. onAttach(Activity) compares its activity against each
   * later host.
   */
  private ContextWrapper componentContext;

  /**
   * Read only once, from the context present at the first attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Injection is not done here but in onAttach, where a host context exists.
   */
  Hilt_PayrollAdminFragment() {
    super();
  }

  Hilt_PayrollAdminFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Follows super.onAttach, so the wrapper is built from the host context the superclass has
    // just recorded.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // For an activity host this overload runs from inside super.onAttach(Context). The first
    // attach passes with componentContext still null; attaching later to a different activity
    // fails the check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we are getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Comes from the same first context as the wrapper, so the two always match.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, like a plain Fragment, unless the flag is set; then
    // the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater the superclass returns is wrapped once more, so views inflated here resolve
    // through a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // No lock once the manager exists; the second check under the lock keeps concurrent first
    // callers from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // On an activity host, one attach calls inject twice, once from each onAttach overload; the
    // flag lets only the first call inject.
    if (!injected) {
      injected = true;
      ((PayrollAdminFragment_GeneratedInjector) this.generatedComponent()).injectPayrollAdminFragment(UnsafeCasts.<PayrollAdminFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's factory wrapped around the inherited one, used for view models requested
    // without a factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
