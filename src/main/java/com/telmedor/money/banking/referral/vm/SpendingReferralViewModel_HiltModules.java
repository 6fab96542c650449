/*
 * Registers SpendingReferralViewModel with Hilt's view model lookup: BindsModule maps its class
 * key to the instance as a ViewModel, and KeyModule puts true under the same key to list it in the
 * key set.
 */
package com.telmedor.money.banking.referral.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class SpendingReferralViewModel_HiltModules {
  // Private constructors here and in both modules stop anyone from creating these holders.
  private SpendingReferralViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(SpendingReferralViewModel.class)
    public abstract ViewModel binds(SpendingReferralViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(SpendingReferralViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
