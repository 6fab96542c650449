/*
 * Supplies KeyModule's marker value to Dagger as a Factory<Boolean>: get() boxes the primitive
 * from provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.telmedor.money.banking.premium.hub.viewModel;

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
public final class PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access to INSTANCE, so create() returns one shared,
  // lazily built instance without locking.
  private static final class InstanceHolder {
    static final PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
