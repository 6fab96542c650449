/*
 * Builds ManifestObservability objects for Dagger. Each one is wired to an ObservabilityManager
 * taken from the provider at the moment get() is called.
 */
package com.telmedor.manifest.nav.domain;

import com.telmedor.foundation.observability.session.ObservabilityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManifestObservability_Factory implements Factory<ManifestObservability> {
  /**
   * Held as a Provider rather than a value, so the manager is resolved on each get() according to
   * the binding's own scope.
   */
  private final Provider<ObservabilityManager> observabilityManagerProvider;

  private ManifestObservability_Factory(
      Provider<ObservabilityManager> observabilityManagerProvider) {
    this.observabilityManagerProvider = observabilityManagerProvider;
  }

  @Override
  public ManifestObservability get() {
    return newInstance(observabilityManagerProvider.get());
  }

  public static ManifestObservability_Factory create(
      Provider<ObservabilityManager> observabilityManagerProvider) {
    return new ManifestObservability_Factory(observabilityManagerProvider);
  }

  /**
   * Builds the object from a manager the caller already holds, with no provider lookup.
   */
  public static ManifestObservability newInstance(ObservabilityManager observabilityManager) {
    return new ManifestObservability(observabilityManager);
  }
}
