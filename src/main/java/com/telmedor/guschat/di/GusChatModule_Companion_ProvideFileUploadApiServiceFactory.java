/*
 * Supplies a FileUploadApiService from a FileUploadExecutor and a CoroutineDispatcher: get reads
 * both providers and hands them to GusChatModule.Companion.provideFileUploadApiService, whose
 * result must be non-null.
 */
package com.telmedor.guschat.di;

import com.telmedor.guschat.network.FileUploadApiService;
import com.telmedor.guschat.network.FileUploadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GusChatModule_Companion_ProvideFileUploadApiServiceFactory implements Factory<FileUploadApiService> {
  private final Provider<FileUploadExecutor> executorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps the providers rather than their values, so each get fetches the current ones.
   */
  private GusChatModule_Companion_ProvideFileUploadApiServiceFactory(
      Provider<FileUploadExecutor> executorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.executorProvider = executorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileUploadApiService get() {
    // The executor comes first and the dispatcher second, matching the static method's parameters.
    return provideFileUploadApiService(executorProvider.get(), ioDispatcherProvider.get());
  }

  public static GusChatModule_Companion_ProvideFileUploadApiServiceFactory create(
      Provider<FileUploadExecutor> executorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GusChatModule_Companion_ProvideFileUploadApiServiceFactory(executorProvider, ioDispatcherProvider);
  }

  public static FileUploadApiService provideFileUploadApiService(FileUploadExecutor executor,
      CoroutineDispatcher ioDispatcher) {
    // Throws rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideFileUploadApiService(executor, ioDispatcher));
  }
}
