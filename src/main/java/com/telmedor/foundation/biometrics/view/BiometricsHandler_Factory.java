/*
 * Supplies BiometricsHandler instances to Dagger: create wraps a Context provider, and each get
 * call asks it for a Context and passes it to newInstance, which constructs a new handler.
 */
package com.telmedor.foundation.biometrics.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsHandler_Factory implements Factory<BiometricsHandler> {
  private final Provider<Context> contextProvider;

  private BiometricsHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsHandler get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, and nothing is cached.
   */
  public static BiometricsHandler_Factory create(Provider<Context> contextProvider) {
    return new BiometricsHandler_Factory(contextProvider);
  }

  public static BiometricsHandler newInstance(Context context) {
    return new BiometricsHandler(context);
  }
}
