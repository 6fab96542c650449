/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. create returns one shared instance held
 * in a nested holder class, which the JVM initializes on first access, and get boxes the value
 * provide returns for each caller.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.viewModel;

import dagger.internal.Factory;

public final class EarnedWageAccessAccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnedWageAccessAccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnedWageAccessAccountOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EarnedWageAccessAccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnedWageAccessAccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
