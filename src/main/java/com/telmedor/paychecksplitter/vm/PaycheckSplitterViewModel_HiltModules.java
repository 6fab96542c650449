/*
 * Registers PaycheckSplitterViewModel with Hilt's ViewModel map under its class key. BindsModule
 * maps the key to the ViewModel instance binding, and KeyModule adds the same key to a key set.
 */
package com.telmedor.paychecksplitter.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaycheckSplitterViewModel_HiltModules {
  private PaycheckSplitterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses the PaycheckSplitterViewModel binding with no
     * method body; the lazy class key keeps the map key as a class name.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(PaycheckSplitterViewModel.class)
    public abstract ViewModel binds(PaycheckSplitterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is simply true; what matters is the entry under the ViewModel's key.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(PaycheckSplitterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
