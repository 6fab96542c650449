/*
 * Registers ConsumerBankingMailingAddressValidationViewModelImpl in Hilt's view model maps through
 * two Dagger modules. BindsModule binds the implementation class as a ViewModel under a lazy class
 * key. KeyModule contributes the same class key to the key set with the value true, and both
 * entries must use the same key.
 */
package com.telmedor.money.banking.addressValidation.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules {
  private ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the implementation class, so a lookup must use
     * ConsumerBankingMailingAddressValidationViewModelImpl rather than any interface.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(ConsumerBankingMailingAddressValidationViewModelImpl.class)
    public abstract ViewModel binds(ConsumerBankingMailingAddressValidationViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ConsumerBankingMailingAddressValidationViewModelImpl.class)
    public static boolean provide() {
      // The constant is true; the entry's key, not this value, names the view model.
      return true;
    }
  }
}
