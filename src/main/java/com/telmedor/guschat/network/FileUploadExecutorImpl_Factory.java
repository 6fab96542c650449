/*
 * Builds FileUploadExecutorImpl objects from five providers: file resolver, OkHttpClient,
 * AuthProvider, a base URL string and a network event listener. create stores them, and get
 * resolves them in that order. newInstance then passes the results to the FileUploadExecutorImpl
 * constructor. The base URL is the only String dependency, so its position in the argument list is
 * what marks it.
 */
package com.telmedor.guschat.network;

import com.telmedor.foundation.network.GustoNetworkEventListener;
import com.telmedor.guschat.model.FileResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class FileUploadExecutorImpl_Factory implements Factory<FileUploadExecutorImpl> {
  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AuthProvider> authProvider;

  /**
   * A plain String provider, so whichever string binding the injection graph supplies becomes the
   * executor's base URL. Types alone cannot tell it apart from any other string.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GustoNetworkEventListener> networkEventListenerProvider;

  private FileUploadExecutorImpl_Factory(Provider<FileResolver> fileResolverProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthProvider> authProvider,
      Provider<String> baseUrlProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    this.fileResolverProvider = fileResolverProvider;
    this.httpClientProvider = httpClientProvider;
    this.authProvider = authProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.networkEventListenerProvider = networkEventListenerProvider;
  }

  @Override
  public FileUploadExecutorImpl get() {
    // Resolves the providers left to right, from file resolver to network event listener, and
    // builds a new executor on each call. A failing provider stops construction.
    return newInstance(fileResolverProvider.get(), httpClientProvider.get(), authProvider.get(), baseUrlProvider.get(), networkEventListenerProvider.get());
  }

  public static FileUploadExecutorImpl_Factory create(
      Provider<FileResolver> fileResolverProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<AuthProvider> authProvider, Provider<String> baseUrlProvider,
      Provider<GustoNetworkEventListener> networkEventListenerProvider) {
    return new FileUploadExecutorImpl_Factory(fileResolverProvider, httpClientProvider, authProvider, baseUrlProvider, networkEventListenerProvider);
  }

  /**
   * Builds an executor directly from resolved dependencies. The order must match the
   * FileUploadExecutorImpl constructor.
   */
  public static FileUploadExecutorImpl newInstance(FileResolver fileResolver,
      OkHttpClient httpClient, AuthProvider authProvider, String baseUrl,
      GustoNetworkEventListener networkEventListener) {
    return new FileUploadExecutorImpl(fileResolver, httpClient, authProvider, baseUrl, networkEventListener);
  }
}
