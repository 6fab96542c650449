/*
 * Supplies an OkHttpClient derived from an HttpService: get reads the HttpService provider once
 * per call and passes it to GusChatModule.Companion.provideGusOkHttpClient, whose result must not
 * be null.
 */
package com.telmedor.guschat.di;

import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GusChatModule_Companion_ProvideGusOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpService> httpServiceProvider;

  private GusChatModule_Companion_ProvideGusOkHttpClientFactory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call reaches the module method again, so any sharing of one client comes from how the
    // binding is scoped, not from this factory.
    return provideGusOkHttpClient(httpServiceProvider.get());
  }

  public static GusChatModule_Companion_ProvideGusOkHttpClientFactory create(
      Provider<HttpService> httpServiceProvider) {
    return new GusChatModule_Companion_ProvideGusOkHttpClientFactory(httpServiceProvider);
  }

  /**
   * Static so that a client can be derived from an HttpService that is already in hand.
   */
  public static OkHttpClient provideGusOkHttpClient(HttpService httpService) {
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideGusOkHttpClient(httpService));
  }
}
