/*
 * Builds FileAttachmentHandler objects for Dagger. The five providers captured at construction are
 * each read once per get call, and their values are passed in a fixed order to
 * FileAttachmentModule's provider method. The static provideFileAttachmentHandler accepts values
 * that are already resolved and turns a null result into an exception, so callers that hold the
 * values can skip the providers.
 */
package com.telmedor.guschat.di;

import android.content.Context;

import com.telmedor.guschat.domain.FileUploadUseCase;
import com.telmedor.guschat.model.FileResolver;
import com.telmedor.guschat.model.GusFailureTracker;
import com.telmedor.guschat.vm.FileAttachmentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileAttachmentModule_ProvideFileAttachmentHandlerFactory implements Factory<FileAttachmentHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<FileUploadUseCase> uploadFileUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GusFailureTracker> failureTrackerProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and nothing is
   * resolved until get.
   */
  private FileAttachmentModule_ProvideFileAttachmentHandlerFactory(
      Provider<Context> contextProvider, Provider<FileResolver> fileResolverProvider,
      Provider<FileUploadUseCase> uploadFileUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    this.contextProvider = contextProvider;
    this.fileResolverProvider = fileResolverProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.failureTrackerProvider = failureTrackerProvider;
  }

  @Override
  public FileAttachmentHandler get() {
    // Every get asks all five providers again, so nothing is cached here; any reuse of one handler
    // or dependency comes from how those providers behave. The arguments are positional and must
    // follow the module method's order: context, resolver, upload use case, dispatcher, tracker.
    return provideFileAttachmentHandler(contextProvider.get(), fileResolverProvider.get(), uploadFileUseCaseProvider.get(), ioDispatcherProvider.get(), failureTrackerProvider.get());
  }

  public static FileAttachmentModule_ProvideFileAttachmentHandlerFactory create(
      Provider<Context> contextProvider, Provider<FileResolver> fileResolverProvider,
      Provider<FileUploadUseCase> uploadFileUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    return new FileAttachmentModule_ProvideFileAttachmentHandlerFactory(contextProvider, fileResolverProvider, uploadFileUseCaseProvider, ioDispatcherProvider, failureTrackerProvider);
  }

  public static FileAttachmentHandler provideFileAttachmentHandler(Context context,
      FileResolver fileResolver, FileUploadUseCase uploadFileUseCase,
      CoroutineDispatcher ioDispatcher, GusFailureTracker failureTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // object that asked for the handler.
    return Preconditions.checkNotNullFromProvides(FileAttachmentModule.INSTANCE.provideFileAttachmentHandler(context, fileResolver, uploadFileUseCase, ioDispatcher, failureTracker));
  }
}
