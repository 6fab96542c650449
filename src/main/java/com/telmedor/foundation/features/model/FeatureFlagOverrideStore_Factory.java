/*
 * Builds FeatureFlagOverrideStore for Dagger from an Android Context, which is read from its
 * provider on each get() rather than at create(), so every call constructs a fresh store.
 */
package com.telmedor.foundation.features.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagOverrideStore_Factory implements Factory<FeatureFlagOverrideStore> {
  private final Provider<Context> contextProvider;

  private FeatureFlagOverrideStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagOverrideStore get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagOverrideStore_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagOverrideStore_Factory(contextProvider);
  }

  /**
   * Direct construction path that skips the provider when a Context is already at hand.
   */
  public static FeatureFlagOverrideStore newInstance(Context context) {
    return new FeatureFlagOverrideStore(context);
  }
}
