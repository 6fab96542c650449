/*
 * Supplies KeyModule's constant true to Dagger as a boxed Boolean. create returns one shared
 * stateless instance, which the holder class builds lazily and thread-safely on first access.
 */
package com.telmedor.money.timetracking.payperiod.vm;

import dagger.internal.Factory;

public final class EditMissedBreakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditMissedBreakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMissedBreakViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditMissedBreakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMissedBreakViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
