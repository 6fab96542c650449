/*
 * Hooks TabbedExpensesListViewModel into Hilt's view-model maps: KeyModule contributes a marker
 * under the class key, and BindsModule maps the same key to the injected instance as a ViewModel.
 */
package com.telmedor.expenses.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TabbedExpensesListViewModel_HiltModules {
  private TabbedExpensesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The stored true has no meaning of its own; the key alone marks the class.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(TabbedExpensesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(TabbedExpensesListViewModel.class)
    public abstract ViewModel binds(TabbedExpensesListViewModel viewModel);
  }
}
