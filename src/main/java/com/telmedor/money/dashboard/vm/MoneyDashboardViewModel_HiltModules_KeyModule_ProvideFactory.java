/*
 * Exposes KeyModule's constant true as a Dagger factory. create returns one shared instance held
 * in InstanceHolder, which the JVM initializes on first access, and get delegates through provide.
 */
package com.telmedor.money.dashboard.vm;

import dagger.internal.Factory;

public final class MoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
