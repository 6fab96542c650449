/*
 * Supplies the key-set boolean for PayrollEligibilityViewModel by delegating to KeyModule.provide.
 * Because the factory has no state, create returns one shared instance held in a nested holder
 * class, which is only initialized when it is first accessed.
 */
package com.telmedor.payrolladmin.nux.vm;

import dagger.internal.Factory;

public final class PayrollEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayrollEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayrollEligibilityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayrollEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayrollEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
