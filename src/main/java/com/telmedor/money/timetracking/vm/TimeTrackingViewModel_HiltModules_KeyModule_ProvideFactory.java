/*
 * Supplies KeyModule's boolean marker through Dagger's Factory interface. Both get and provide
 * delegate to KeyModule.provide.
 */
package com.telmedor.money.timetracking.vm;

import dagger.internal.Factory;

public final class TimeTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the one shared instance until create first touches this holder.
   */
  private static final class InstanceHolder {
    static final TimeTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
