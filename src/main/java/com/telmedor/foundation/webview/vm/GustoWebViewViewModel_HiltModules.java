/*
 * Registers GustoWebViewViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule exposes the view model as a ViewModel under its class key, and KeyModule adds that
 * key to the key set with a constant true value.
 */
package com.telmedor.foundation.webview.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GustoWebViewViewModel_HiltModules {
  private GustoWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(GustoWebViewViewModel.class)
    public abstract ViewModel binds(GustoWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data; the class key alone marks the view model as present.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(GustoWebViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
