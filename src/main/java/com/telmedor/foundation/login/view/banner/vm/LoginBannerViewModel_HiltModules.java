/*
 * Registers LoginBannerViewModel with Hilt's view model maps: BindsModule maps its class key to
 * the instance as a ViewModel, while KeyModule adds the same key with value true to the key set.
 */
package com.telmedor.foundation.login.view.banner.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginBannerViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated.
   */
  private LoginBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(LoginBannerViewModel.class)
    public abstract ViewModel binds(LoginBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(LoginBannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
