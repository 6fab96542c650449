/*
 * Supplies the boolean value for AnalyticsLogViewModel's key-set entry by delegating to
 * AnalyticsLogViewModel_HiltModules.KeyModule.provide, which returns true. The factory holds no
 * state, so create() shares one lazily created instance from InstanceHolder.
 */
package com.telmedor.developer.view.analytics;

import dagger.internal.Factory;

public final class AnalyticsLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalyticsLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalyticsLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AnalyticsLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyticsLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
