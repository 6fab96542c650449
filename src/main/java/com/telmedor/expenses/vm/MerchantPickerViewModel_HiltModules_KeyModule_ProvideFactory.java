/*
 * Serves KeyModule's boolean marker through one shared factory: create returns a single instance,
 * and get and provide both delegate to KeyModule.provide.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class MerchantPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building the single instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final MerchantPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
