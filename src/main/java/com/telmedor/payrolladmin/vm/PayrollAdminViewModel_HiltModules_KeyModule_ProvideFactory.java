/*
 * Supplies the key-set marker for PayrollAdminViewModel: get and provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package com.telmedor.payrolladmin.vm;

import dagger.internal.Factory;

public final class PayrollAdminViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayrollAdminViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built on first use through the holder class, because this
    // factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayrollAdminViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayrollAdminViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayrollAdminViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
