/*
 * Shared Dagger factory supplying the constant true entry that marks FeatureFlagsViewModel in
 * Hilt's ViewModel key set, with get delegating to KeyModule.provide.
 */
package com.telmedor.featureflagsui;

import dagger.internal.Factory;

public final class FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder-class idiom.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeatureFlagsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
