/*
 * Hilt modules that make AddNoteForClockingEventViewModel available through view-model lookup.
 * BindsModule puts the view model into the ViewModel map under its class key. KeyModule puts the
 * same class key into the key set, so the two maps have to agree on that key.
 */
package com.telmedor.money.timetracking.clocking.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddNoteForClockingEventViewModel_HiltModules {
  private AddNoteForClockingEventViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry; Dagger supplies the instance, so no
     * body is needed.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(AddNoteForClockingEventViewModel.class)
    public abstract ViewModel binds(AddNoteForClockingEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters, and the value is always true.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(AddNoteForClockingEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
