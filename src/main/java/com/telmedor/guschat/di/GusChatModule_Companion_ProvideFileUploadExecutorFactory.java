/*
 * Supplies a FileUploadExecutor from five inputs: a FileResolver, an OkHttpClient, an
 * AuthProvider, a base URL String and a network event listener. get resolves each provider once
 * per call and forwards the values in declaration order to
 * GusChatModule.Companion.provideFileUploadExecutor. The static provideFileUploadExecutor does the
 * same for callers that already hold the values, and it throws if the module returns null.
 */
package com.telmedor.guschat.di;

import com.telmedor.foundation.network.GustoNetworkEventListener;
import com.telmedor.guschat.model.FileResolver;
import com.telmedor.guschat.network.AuthProvider;
import com.telmedor.guschat.network.FileUploadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GusChatModule_Companion_ProvideFileUploadExecutorFactory implements Factory<FileUploadExecutor> {
  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AuthProvider> authProvider;

  /**
   * Typed only as String, so the binding alone decides which string arrives here.
   */
  private final Provider<String> gatewayBaseUrlProvider;

  private final Provider<GustoNetworkEventListener> networkEventListenerProvider;

  private GusChatModule_Companion_ProvideFileUploadExecutorFactory(
      Provider<FileResolver> fileResolverProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<AuthProvider> authProvider, Provider<String> gatewayBaseUrlProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    this.fileResolverProvider = fileResolverProvider;
    this.httpClientProvider = httpClientProvider;
    this.authProvider = authProvider;
    this.gatewayBaseUrlProvider = gatewayBaseUrlProvider;
    this.networkEventListenerProvider = networkEventListenerProvider;
  }

  @Override
  public FileUploadExecutor get() {
    // There are five provider reads on every get, with no caching. The parameters are positional,
    // so changing the order here without also changing the static method would send values to the
    // wrong parameters.
    return provideFileUploadExecutor(fileResolverProvider.get(), httpClientProvider.get(), authProvider.get(), gatewayBaseUrlProvider.get(), networkEventListenerProvider.get());
  }

  public static GusChatModule_Companion_ProvideFileUploadExecutorFactory create(
      Provider<FileResolver> fileResolverProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<AuthProvider> authProvider, Provider<String> gatewayBaseUrlProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    return new GusChatModule_Companion_ProvideFileUploadExecutorFactory(fileResolverProvider, httpClientProvider, authProvider, gatewayBaseUrlProvider, networkEventListenerProvider);
  }

  public static FileUploadExecutor provideFileUploadExecutor(FileResolver fileResolver,
      OkHttpClient httpClient, AuthProvider authProvider, String gatewayBaseUrl,
      GustoNetworkEventListener networkEventListener) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideFileUploadExecutor(fileResolver, httpClient, authProvider, gatewayBaseUrl, networkEventListener));
  }
}
