/*
 * Creates OrcaPredictionsRepositoryImpl for Dagger from providers of an HttpService, a
 * DispatcherProvider and an OrcaBaseUrlProvider. create captures the three providers. get reads
 * them per call and forwards them to newInstance, which passes them to the constructor in the same
 * order. Unlike the Apollo-backed repositories beside it, this one takes a plain HttpService plus
 * a separate base URL source.
 */
package com.telmedor.cxsupport.orca;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrcaPredictionsRepositoryImpl_Factory implements Factory<OrcaPredictionsRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * The repository receives the OrcaBaseUrlProvider object itself, not a resolved URL value.
   */
  private final Provider<OrcaBaseUrlProvider> baseUrlProvider;

  private OrcaPredictionsRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OrcaBaseUrlProvider> baseUrlProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OrcaPredictionsRepositoryImpl get() {
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get(), baseUrlProvider.get());
  }

  public static OrcaPredictionsRepositoryImpl_Factory create(
      Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OrcaBaseUrlProvider> baseUrlProvider) {
    return new OrcaPredictionsRepositoryImpl_Factory(httpServiceProvider, dispatchersProvider, baseUrlProvider);
  }

  public static OrcaPredictionsRepositoryImpl newInstance(HttpService httpService,
      DispatcherProvider dispatchers, OrcaBaseUrlProvider baseUrlProvider) {
    return new OrcaPredictionsRepositoryImpl(httpService, dispatchers, baseUrlProvider);
  }
}
