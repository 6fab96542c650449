/*
 * Registers DebitCardActivationViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule puts the assisted Factory into the assisted-factory map. KeyModule adds the class to
 * the key set with a constant true value.
 */
package com.telmedor.money.debit.view.activation.card;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebitCardActivationViewModel_HiltModules {
  private DebitCardActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelAssistedMap
    @Binds
    @IntoMap
    @LazyClassKey(DebitCardActivationViewModel.class)
    public abstract Object bind(
        DebitCardActivationViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(DebitCardActivationViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry only marks the class key as present.
      return true;
    }
  }
}
