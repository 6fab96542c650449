/*
 * Builds ExperimentLab objects for the Dagger graph: get pulls a client, a cache and an observer
 * from the three held providers and passes them to newInstance, which calls the constructor.
 */
package com.telmedor.experimentlab;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentLab_Factory implements Factory<ExperimentLab> {
  /**
   * Each provider is asked again on every get call, so whether instances are shared depends on the
   * binding behind the provider, not on this class.
   */
  private final Provider<ExperimentLabClient> clientProvider;

  private final Provider<ExperimentLabCache> cacheProvider;

  private final Provider<ExperimentLabObserver> observerProvider;

  private ExperimentLab_Factory(Provider<ExperimentLabClient> clientProvider,
      Provider<ExperimentLabCache> cacheProvider, Provider<ExperimentLabObserver> observerProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public ExperimentLab get() {
    // Arguments are fetched in constructor order (client, cache, observer), and a provider that
    // throws stops the build before the constructor runs.
    return newInstance(clientProvider.get(), cacheProvider.get(), observerProvider.get());
  }

  public static ExperimentLab_Factory create(Provider<ExperimentLabClient> clientProvider,
      Provider<ExperimentLabCache> cacheProvider, Provider<ExperimentLabObserver> observerProvider) {
    return new ExperimentLab_Factory(clientProvider, cacheProvider, observerProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the object without going through
   * providers.
   */
  public static ExperimentLab newInstance(ExperimentLabClient client, ExperimentLabCache cache,
      ExperimentLabObserver observer) {
    return new ExperimentLab(client, cache, observer);
  }
}
