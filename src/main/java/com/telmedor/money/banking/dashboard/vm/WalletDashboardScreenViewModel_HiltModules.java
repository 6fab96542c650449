package com.telmedor.money.banking.dashboard.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletDashboardScreenViewModel_HiltModules {
  private WalletDashboardScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key. The key is matched by class
     * name rather than by loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WalletDashboardScreenViewModel.class)
    public abstract ViewModel binds(WalletDashboardScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the map matters. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WalletDashboardScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
