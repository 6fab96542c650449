/*
 * Builds FileUploadApiService objects from a FileUploadExecutor provider and a coroutine
 * dispatcher provider. create stores both providers, and get resolves the executor first and the
 * dispatcher second. The results go to newInstance, which calls the FileUploadApiService
 * constructor.
 */
package com.telmedor.guschat.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileUploadApiService_Factory implements Factory<FileUploadApiService> {
  private final Provider<FileUploadExecutor> executorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private FileUploadApiService_Factory(Provider<FileUploadExecutor> executorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FileUploadApiService get() {
    // Each call asks both providers again and returns a new FileUploadApiService. Any reuse of the
    // executor or dispatcher depends on how those providers are bound.
    return newInstance(executorProvider.get(), dispatcherProvider.get());
  }

  public static FileUploadApiService_Factory create(Provider<FileUploadExecutor> executorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FileUploadApiService_Factory(executorProvider, dispatcherProvider);
  }

  public static FileUploadApiService newInstance(FileUploadExecutor executor,
      CoroutineDispatcher dispatcher) {
    return new FileUploadApiService(executor, dispatcher);
  }
}
