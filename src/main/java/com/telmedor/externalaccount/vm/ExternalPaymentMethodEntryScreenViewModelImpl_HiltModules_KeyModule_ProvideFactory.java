/*
 * Supplies KeyModule's Boolean marker to the graph. The factory is stateless, so create always
 * returns the one InstanceHolder instance, and get forwards to KeyModule.provide, which returns
 * true.
 */
package com.telmedor.externalaccount.vm;

import dagger.internal.Factory;

public final class ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean into Boolean to satisfy the Factory interface.
    return provide();
  }

  public static ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
