/*
 * Builds GusGatewayApiService objects from seven providers: dispatcher, OkHttpClient,
 * AuthProvider, base URL string, GraphQL event decoder, FileUploadApiService and network event
 * listener. create stores them, and get resolves all seven in that order before newInstance calls
 * the GusGatewayApiService constructor. Resolving fileUploadServiceProvider may in turn build a
 * FileUploadApiService through its own factory, so any failure there also stops construction of
 * the gateway.
 */
package com.telmedor.guschat.network;

import com.telmedor.foundation.network.GustoNetworkEventListener;
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class GusGatewayApiService_Factory implements Factory<GusGatewayApiService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AuthProvider> authProvider;

  /**
   * Only String-typed dependency of the gateway. Its value is whatever string the injection graph
   * binds here, and it reaches the service as baseUrl.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GusGraphQLEventDecoding> eventDecoderProvider;

  /**
   * Supplies the upload service the gateway receives, so gateway construction depends on
   * FileUploadApiService being buildable.
   */
  private final Provider<FileUploadApiService> fileUploadServiceProvider;

  private final Provider<GustoNetworkEventListener> networkEventListenerProvider;

  private GusGatewayApiService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthProvider> authProvider,
      Provider<String> baseUrlProvider, Provider<GusGraphQLEventDecoding> eventDecoderProvider,
      Provider<FileUploadApiService> fileUploadServiceProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientProvider = httpClientProvider;
    this.authProvider = authProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.eventDecoderProvider = eventDecoderProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.networkEventListenerProvider = networkEventListenerProvider;
  }

  @Override
  public GusGatewayApiService get() {
    // Asks the seven providers left to right, from dispatcher to network event listener, and
    // returns a new gateway each call. An exception from any provider means no gateway is built.
    return newInstance(dispatcherProvider.get(), httpClientProvider.get(), authProvider.get(), baseUrlProvider.get(), eventDecoderProvider.get(), fileUploadServiceProvider.get(), networkEventListenerProvider.get());
  }

  public static GusGatewayApiService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthProvider> authProvider,
      Provider<String> baseUrlProvider, Provider<GusGraphQLEventDecoding> eventDecoderProvider,
      Provider<FileUploadApiService> fileUploadServiceProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    return new GusGatewayApiService_Factory(dispatcherProvider, httpClientProvider, authProvider, baseUrlProvider, eventDecoderProvider, fileUploadServiceProvider, networkEventListenerProvider);
  }

  /**
   * Direct construction for callers holding all seven dependencies. The parameter order mirrors
   * the GusGatewayApiService constructor and must stay aligned with it.
   */
  public static GusGatewayApiService newInstance(CoroutineDispatcher dispatcher,
      OkHttpClient httpClient, AuthProvider authProvider, String baseUrl,
      GusGraphQLEventDecoding eventDecoder, FileUploadApiService fileUploadService,
      GustoNetworkEventListener networkEventListener) {
    return new GusGatewayApiService(dispatcher, httpClient, authProvider, baseUrl, eventDecoder, fileUploadService, networkEventListener);
  }
}
