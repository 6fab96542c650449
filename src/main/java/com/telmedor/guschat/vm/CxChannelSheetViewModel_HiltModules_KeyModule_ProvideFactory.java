/*
 * Provides the Boolean for CxChannelSheetViewModel's key set entry by delegating to
 * KeyModule.provide, which always returns true. create hands out one shared instance, which is
 * built lazily through a holder class.
 */
package com.telmedor.guschat.vm;

import dagger.internal.Factory;

public final class CxChannelSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CxChannelSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CxChannelSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CxChannelSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CxChannelSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
