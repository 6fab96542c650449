/*
 * Supplies the GusApiService from seven inputs: an I/O dispatcher, an OkHttpClient, an
 * AuthProvider, a base URL String, a GraphQL event decoder, a FileUploadApiService and a network
 * event listener. Several of these are the same types that other factories in this package supply,
 * such as the client, decoder, upload service and URL. get reads every provider once per call and
 * calls GusChatModule.Companion.provideGusApiService, rejecting a null result.
 */
package com.telmedor.guschat.di;

import com.telmedor.foundation.network.GustoNetworkEventListener;
import com.telmedor.guschat.network.AuthProvider;
import com.telmedor.guschat.network.FileUploadApiService;
import com.telmedor.guschat.network.GusApiService;
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class GusChatModule_Companion_ProvideGusApiServiceFactory implements Factory<GusApiService> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<String> gatewayBaseUrlProvider;

  private final Provider<GusGraphQLEventDecoding> eventDecoderProvider;

  /**
   * Provider of the upload service, the same type that
   * GusChatModule_Companion_ProvideFileUploadApiServiceFactory produces.
   */
  private final Provider<FileUploadApiService> fileUploadServiceProvider;

  private final Provider<GustoNetworkEventListener> networkEventListenerProvider;

  /**
   * Stores all seven providers untouched; nothing is resolved until get.
   */
  private GusChatModule_Companion_ProvideGusApiServiceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthProvider> authProvider,
      Provider<String> gatewayBaseUrlProvider,
      Provider<GusGraphQLEventDecoding> eventDecoderProvider,
      Provider<FileUploadApiService> fileUploadServiceProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.httpClientProvider = httpClientProvider;
    this.authProvider = authProvider;
    this.gatewayBaseUrlProvider = gatewayBaseUrlProvider;
    this.eventDecoderProvider = eventDecoderProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.networkEventListenerProvider = networkEventListenerProvider;
  }

  @Override
  public GusApiService get() {
    // Reads the seven providers left to right on every call. Nothing is cached, so each get
    // reaches the module method again, and any sharing of one service has to come from the
    // binding.
    return provideGusApiService(ioDispatcherProvider.get(), httpClientProvider.get(), authProvider.get(), gatewayBaseUrlProvider.get(), eventDecoderProvider.get(), fileUploadServiceProvider.get(), networkEventListenerProvider.get());
  }

  public static GusChatModule_Companion_ProvideGusApiServiceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthProvider> authProvider,
      Provider<String> gatewayBaseUrlProvider,
      Provider<GusGraphQLEventDecoding> eventDecoderProvider,
      Provider<FileUploadApiService> fileUploadServiceProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    return new GusChatModule_Companion_ProvideGusApiServiceFactory(ioDispatcherProvider, httpClientProvider, authProvider, gatewayBaseUrlProvider, eventDecoderProvider, fileUploadServiceProvider, networkEventListenerProvider);
  }

  public static GusApiService provideGusApiService(CoroutineDispatcher ioDispatcher,
      OkHttpClient httpClient, AuthProvider authProvider, String gatewayBaseUrl,
      GusGraphQLEventDecoding eventDecoder, FileUploadApiService fileUploadService,
      GustoNetworkEventListener networkEventListener) {
    // A null from the module becomes an exception here instead of reaching the code that asked for
    // the service.
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideGusApiService(ioDispatcher, httpClient, authProvider, gatewayBaseUrl, eventDecoder, fileUploadService, networkEventListener));
  }
}
