/*
 * Registers EditExpenseViewModel with Hilt's ViewModel multibindings: BindsModule enters the
 * ViewModel into the map under its class key, and KeyModule adds the same key with the value true
 * to the key-set map. Both use @LazyClassKey, which keys the entries by class name string.
 */
package com.telmedor.expenses.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditExpenseViewModel_HiltModules {
  private EditExpenseViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(EditExpenseViewModel.class)
    public abstract ViewModel binds(EditExpenseViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(EditExpenseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
