/*
 * Exposes FeatureFlagsModule's list of all feature flags to Dagger through one shared factory
 * instance. The list is fetched from the module on every get() and rejected if null, so consumers
 * of this factory never receive a null list.
 */
package com.telmedor.foundation.features.di;

import com.telmedor.foundation.features.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeatureFlagsModule_ProvidesAllFeatureFlagsFactory implements Factory<List<FeatureFlag>> {
  @Override
  public List<FeatureFlag> get() {
    return providesAllFeatureFlags();
  }

  public static FeatureFlagsModule_ProvidesAllFeatureFlagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<FeatureFlag> providesAllFeatureFlags() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.providesAllFeatureFlags());
  }

  private static final class InstanceHolder {
    static final FeatureFlagsModule_ProvidesAllFeatureFlagsFactory INSTANCE = new FeatureFlagsModule_ProvidesAllFeatureFlagsFactory();
  }
}
