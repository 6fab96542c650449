/*
 * Builds NetworkDebitCardRepository instances for a Dagger graph. create stores one Provider per
 * constructor argument. Each get call pulls a value from all four providers and passes them to
 * newInstance, which calls the repository constructor. newInstance can also be called directly
 * when the four dependencies are already at hand.
 */
package com.telmedor.money.debitCard.model;

import com.telmedor.android.tools.FileDownloader;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.money.data.helpers.AssetScaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkDebitCardRepository_Factory implements Factory<NetworkDebitCardRepository> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AssetScaleProvider> remoteAssetScaleProvider;

  /**
   * The constructor is private, so create is the way to build one.
   */
  private NetworkDebitCardRepository_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AssetScaleProvider> remoteAssetScaleProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.remoteAssetScaleProvider = remoteAssetScaleProvider;
  }

  @Override
  public NetworkDebitCardRepository get() {
    // Asks every provider again on each call, so whether the result is shared depends on the
    // providers given to create, not on this factory.
    return newInstance(fileDownloaderProvider.get(), apolloServiceProvider.get(), dispatchersProvider.get(), remoteAssetScaleProvider.get());
  }

  public static NetworkDebitCardRepository_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AssetScaleProvider> remoteAssetScaleProvider) {
    return new NetworkDebitCardRepository_Factory(fileDownloaderProvider, apolloServiceProvider, dispatchersProvider, remoteAssetScaleProvider);
  }

  /**
   * The argument order matches the repository constructor: file downloader, Apollo service,
   * dispatchers, asset scale provider.
   */
  public static NetworkDebitCardRepository newInstance(FileDownloader fileDownloader,
      ApolloService apolloService, DispatcherProvider dispatchers,
      AssetScaleProvider remoteAssetScaleProvider) {
    return new NetworkDebitCardRepository(fileDownloader, apolloService, dispatchers, remoteAssetScaleProvider);
  }
}
