/*
 * Registers RetirementViewModel with Hilt's view model map under a lazy class key. BindsModule
 * exposes the view model as a ViewModel entry, and KeyModule adds the same key to the key set.
 */
package com.telmedor.benefits.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RetirementViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the two
   * modules.
   */
  private RetirementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(RetirementViewModel.class)
    public abstract ViewModel binds(RetirementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(RetirementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
