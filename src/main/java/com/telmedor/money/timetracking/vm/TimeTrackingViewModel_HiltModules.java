/*
 * Registers TimeTrackingViewModel with Hilt's view model maps under a lazy class key. BindsModule
 * maps that key to the view model binding, and KeyModule adds the same key to the key set.
 */
package com.telmedor.money.timetracking.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeTrackingViewModel_HiltModules {
  /**
   * Only groups the two modules and is never instantiated.
   */
  private TimeTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(TimeTrackingViewModel.class)
    public abstract ViewModel binds(TimeTrackingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(TimeTrackingViewModel.class)
    public static boolean provide() {
      // The value is a marker; the entry's key is what records the view model.
      return true;
    }
  }
}
