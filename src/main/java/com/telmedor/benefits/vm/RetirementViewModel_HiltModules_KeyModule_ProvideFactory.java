/*
 * Supplies KeyModule's constant true as a Factory of Boolean, through one shared instance kept in
 * a lazily loaded holder class.
 */
package com.telmedor.benefits.vm;

import dagger.internal.Factory;

public final class RetirementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static RetirementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RetirementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RetirementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetirementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
