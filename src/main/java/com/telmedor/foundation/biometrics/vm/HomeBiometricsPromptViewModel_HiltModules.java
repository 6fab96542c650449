/*
 * Registers HomeBiometricsPromptViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the instance into the map under its class key, and KeyModule adds the same key
 * to the key set.
 */
package com.telmedor.foundation.biometrics.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeBiometricsPromptViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two modules.
   */
  private HomeBiometricsPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(HomeBiometricsPromptViewModel.class)
    public abstract ViewModel binds(HomeBiometricsPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(HomeBiometricsPromptViewModel.class)
    public static boolean provide() {
      // The value is constant, and the class key is what distinguishes this entry.
      return true;
    }
  }
}
