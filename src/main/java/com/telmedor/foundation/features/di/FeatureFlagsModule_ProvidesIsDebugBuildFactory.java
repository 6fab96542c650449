/*
 * Exposes FeatureFlagsModule's debug-build boolean to Dagger via one shared factory; the module is
 * queried on each get() and the result boxed to Boolean.
 */
package com.telmedor.foundation.features.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesIsDebugBuildFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesIsDebugBuild();
  }

  public static FeatureFlagsModule_ProvidesIsDebugBuildFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module returns a primitive, so no null check is needed here.
   */
  public static boolean providesIsDebugBuild() {
    return FeatureFlagsModule.INSTANCE.providesIsDebugBuild();
  }

  private static final class InstanceHolder {
    static final FeatureFlagsModule_ProvidesIsDebugBuildFactory INSTANCE = new FeatureFlagsModule_ProvidesIsDebugBuildFactory();
  }
}
