/*
 * Registers DebitReplaceViewModel in Hilt's view model map through two Dagger modules. BindsModule
 * maps the class key to the instance, typed as ViewModel. KeyModule adds the same class key to the
 * key set with the value true.
 */
package com.telmedor.money.debit.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebitReplaceViewModel_HiltModules {
  /**
   * Private: the outer class only groups the two modules and is never instantiated.
   */
  private DebitReplaceViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(DebitReplaceViewModel.class)
    public abstract ViewModel binds(DebitReplaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(DebitReplaceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
