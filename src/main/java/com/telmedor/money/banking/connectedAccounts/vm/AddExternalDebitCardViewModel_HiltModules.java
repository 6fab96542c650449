/*
 * Registers AddExternalDebitCardViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the instance, typed as ViewModel, into a map under the class key. KeyModule adds the same
 * class key to the key set that marks Hilt-injected view models.
 */
package com.telmedor.money.banking.connectedAccounts.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddExternalDebitCardViewModel_HiltModules {
  private AddExternalDebitCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(AddExternalDebitCardViewModel.class)
    public abstract ViewModel binds(AddExternalDebitCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters to the key set; the value returned is always true.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(AddExternalDebitCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
