/*
 * Registers OCRViewModel in Hilt's view-model maps: KeyModule places a marker under the class key,
 * and BindsModule maps that key to the injected instance typed as ViewModel.
 */
package com.telmedor.expenses.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OCRViewModel_HiltModules {
  private OCRViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key is meaningful here; the returned true is a placeholder value.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(OCRViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(OCRViewModel.class)
    public abstract ViewModel binds(OCRViewModel viewModel);
  }
}
