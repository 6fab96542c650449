/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. create returns one shared instance held
 * in a nested holder class, which the JVM initializes on first access, and get boxes the value
 * provide returns.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel;

import dagger.internal.Factory;

public final class EarnedWageAccessOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnedWageAccessOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnedWageAccessOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EarnedWageAccessOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnedWageAccessOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
