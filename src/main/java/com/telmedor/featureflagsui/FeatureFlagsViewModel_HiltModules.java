package com.telmedor.featureflagsui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link FeatureFlagsViewModel}:
 *
 * <ul>
 *   <li>BindsModule - binds the ViewModel into the ViewModel map, keyed by its class.
 *   <li>KeyModule - provides the matching key entry for the ViewModel class.
 * </ul>
 */
public final class FeatureFlagsViewModel_HiltModules {
  /**
   * Holds only the nested modules, so it is never instantiated.
   */
  private FeatureFlagsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the ViewModel map under its class key. LazyClassKey keys the entry
     * by class name, so building the map does not load the class.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(FeatureFlagsViewModel.class)
    public abstract ViewModel binds(FeatureFlagsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry under the same key. The value true only records that this ViewModel class has a
     * binding.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(FeatureFlagsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
