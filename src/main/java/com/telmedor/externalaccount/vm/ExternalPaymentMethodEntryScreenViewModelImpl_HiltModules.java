/*
 * Registers the view model with Hilt through two Dagger modules. BindsModule puts the assisted
 * Factory into the assisted view-model map under the view model's class key. KeyModule adds that
 * same class key to the key set with a true value. Both use LazyClassKey, which keys entries by
 * class name.
 */
package com.telmedor.externalaccount.vm;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules {
  private ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelAssistedMap
    @Binds
    @IntoMap
    @LazyClassKey(ExternalPaymentMethodEntryScreenViewModelImpl.class)
    public abstract Object bind(
        ExternalPaymentMethodEntryScreenViewModelImpl.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ExternalPaymentMethodEntryScreenViewModelImpl.class)
    public static boolean provide() {
      // The value only marks the entry; the key's presence in the set is what registers the view
      // model.
      return true;
    }
  }
}
