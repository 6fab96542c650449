/*
 * Registers CxChannelSheetViewModel with Hilt's view model lookup through two modules, both keyed
 * by the view model class.
 */
package com.telmedor.guschat.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CxChannelSheetViewModel_HiltModules {
  private CxChannelSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model, typed as ViewModel, under its class key into the map Hilt uses to
     * create view models.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(CxChannelSheetViewModel.class)
    public abstract ViewModel binds(CxChannelSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to Hilt's key set, where the true value only marks that the key is
     * present.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(CxChannelSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
