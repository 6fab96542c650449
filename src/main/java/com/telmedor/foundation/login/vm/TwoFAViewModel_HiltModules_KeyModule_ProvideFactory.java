/*
 * Dagger factory for the TwoFAViewModel key-set entry. get boxes the true returned by
 * KeyModule.provide, and create returns one shared instance from a holder class.
 */
package com.telmedor.foundation.login.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TwoFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwoFAViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access to INSTANCE, so the single factory is built on
  // the first create call.
  private static final class InstanceHolder {
    static final TwoFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
