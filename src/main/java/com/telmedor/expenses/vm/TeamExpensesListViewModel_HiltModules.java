/*
 * Registers TeamExpensesListViewModel with Hilt's view-model maps: KeyModule adds a marker under
 * the class key, and BindsModule maps that key to the injected instance as a ViewModel.
 */
package com.telmedor.expenses.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeamExpensesListViewModel_HiltModules {
  private TeamExpensesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters; true is a placeholder value.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(TeamExpensesListViewModel.class)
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
    @LazyClassKey(TeamExpensesListViewModel.class)
    public abstract ViewModel binds(TeamExpensesListViewModel viewModel);
  }
}
