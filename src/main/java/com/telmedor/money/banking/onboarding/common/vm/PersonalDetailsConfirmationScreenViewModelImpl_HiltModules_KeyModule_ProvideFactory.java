/*
 * Hands Dagger the KeyModule marker for PersonalDetailsConfirmationScreenViewModelImpl. provide
 * delegates to KeyModule.provide, which returns true, and get boxes it as a Boolean.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import dagger.internal.Factory;

public final class PersonalDetailsConfirmationScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDetailsConfirmationScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDetailsConfirmationScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialized on first access from create, so all callers share one stateless
   * factory.
   */
  private static final class InstanceHolder {
    static final PersonalDetailsConfirmationScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsConfirmationScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
