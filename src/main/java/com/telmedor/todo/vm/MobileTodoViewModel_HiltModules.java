/*
 * Registers MobileTodoViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class key to the view model instance, and KeyModule puts the same class key
 * into the key set with the value true.
 */
package com.telmedor.todo.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileTodoViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private MobileTodoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(
        MobileTodoViewModel.class
    )
    public abstract ViewModel binds(MobileTodoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(
        MobileTodoViewModel.class
    )
    public static boolean provide() {
      // The entry's key is what marks the class; true is a fixed value.
      return true;
    }
  }
}
