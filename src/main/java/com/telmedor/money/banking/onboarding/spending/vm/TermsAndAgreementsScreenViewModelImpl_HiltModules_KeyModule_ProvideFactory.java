/*
 * Supplies the key-set marker for the terms view model through KeyModule.provide(). create()
 * always returns one shared factory.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import dagger.internal.Factory;

public final class TermsAndAgreementsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsAndAgreementsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndAgreementsScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class builds the shared instance on the first call to create(). JVM class
   * initialisation makes that one-time step thread safe.
   */
  private static final class InstanceHolder {
    static final TermsAndAgreementsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndAgreementsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
