/*
 * Registers ReferralViewModel with Hilt's ViewModel support through two nested Dagger modules that
 * use the same lazy class key. BindsModule adds the view model to a map of ViewModel bindings.
 * KeyModule adds an entry for the same key to a key set.
 */
package com.telmedor.referral.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferralViewModel_HiltModules {
  private ReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @LazyClassKey(
        ReferralViewModel.class
    )
    @IntoMap
    public abstract ViewModel binds(ReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @LazyClassKey(
        ReferralViewModel.class
    )
    @IntoMap
    public static boolean provide() {
      // The value true is only a marker. The entry exists so the class key is recorded in the key
      // set.
      return true;
    }
  }
}
