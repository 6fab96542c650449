/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>, delegating get() and
 * provide() to KeyModule.provide().
 */
package com.telmedor.money.banking.referral.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpendingReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendingReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendingReferralViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built when create() first touches it, and every later create() call
  // returns that same object.
  private static final class InstanceHolder {
    static final SpendingReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
