/*
 * Exposes KeyModule.provide as a Factory of Boolean. create always returns the same shared
 * instance, kept in a nested holder class that the JVM initializes on first access. get returns
 * the boxed true from provide, so every call yields an equal value.
 */
package com.telmedor.money.banking.addressValidation.vm;

import dagger.internal.Factory;

public final class ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, lazily and thread-safely, the first time create reads
   * it.
   */
  private static final class InstanceHolder {
    static final ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
