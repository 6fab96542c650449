/*
 * Registers ContactFlowViewModel in Hilt's view-model maps. BindsModule adds the view-model
 * binding keyed by the class, and KeyModule adds a matching entry, under the same class key, to
 * the key-set map.
 */
package com.telmedor.guswebchat.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactFlowViewModel_HiltModules {
  private ContactFlowViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(ContactFlowViewModel.class)
    public abstract ViewModel binds(ContactFlowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ContactFlowViewModel.class)
    public static boolean provide() {
      // Only a constant true is contributed here; the map entry is identified by the class key,
      // not by this value.
      return true;
    }
  }
}
